/*
 * Binds one row of an editable meal list from an aliment object and a drink flag: a title, a unit
 * field with its text watcher, a unit caption and an edit icon. setAliment sets dirty bit 0x1,
 * setIsDrink sets bit 0x2 and invalidateAll sets bit 0x4, and each one then requests a rebind.
 * executeBindings clears the bits under the lock and updates only the views whose inputs changed.
 * Mask 0x5 selects the aliment-based work and mask 0x6 the drink-based work, and a full rebind
 * triggers both. The last text watcher applied is kept between passes so that the next swap can
 * pass it along as the old one.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.BindableDayMealAliment;

public class EditDayMealAlimentItemDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView editIcon;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.EditText unit;
    public final android.widget.TextView unitCaption;
    // variables
    private BindableDayMealAliment mAliment;
    private boolean mIsDrink;
    // values
    private TextWatcher mOldUnitInGramTextWa;

    /**
     * Bit 0x1 means aliment changed, 0x2 means isDrink changed and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    public EditDayMealAlimentItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editIcon = (android.widget.ImageView) bindings[1];
        this.editIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.unit = (android.widget.EditText) bindings[3];
        this.unit.setTag(null);
        this.unitCaption = (android.widget.TextView) bindings[4];
        this.unitCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 casts to BindableDayMealAliment and accepts null. Id 59 unboxes a Boolean, so a
        // null throws NullPointerException. Any other id returns false.
        switch (variableId) {
            case 3 :
                setAliment((BindableDayMealAliment) variable);
                return true;
            case 59 :
                setIsDrink((Boolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored. The aliment's own properties are read again at each pass that
     * has bit 0x1 or 0x4 set.
     */
    public void setAliment(BindableDayMealAliment aliment) {
        this.mAliment = aliment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BindableDayMealAliment getAliment() {
        return mAliment;
    }
    public void setIsDrink(boolean isDrink) {
        this.mIsDrink = isDrink;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getIsDrink() {
        return mIsDrink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so setters that run during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alimentTitle = null;
        boolean alimentIsCustomized = false;
        boolean isDrink = mIsDrink;
        TextWatcher alimentUnitInGramTextWatcher = null;
        BindableDayMealAliment aliment = mAliment;
        int editIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String stringVarUnitGram = null;
        java.lang.String alimentUnitInGram = null;

        // Mask 0x5 is true when aliment changed or on a full rebind. A customized aliment shows
        // the edit icon, and any other aliment hides it with GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null aliment every value keeps its default: the title, watcher and unit text
            // stay null and isCustomized stays false, so the edit icon is hidden.
            if (aliment != null) {
                // read aliment.isCustomized
                alimentIsCustomized = aliment.isCustomized();
                // read aliment.title
                alimentTitle = aliment.getTitle();
                // read aliment.unitInGramTextWatcher
                alimentUnitInGramTextWatcher = aliment.getUnitInGramTextWatcher();
                // read aliment.unitInGram
                alimentUnitInGram = aliment.getUnitInGram();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (alimentIsCustomized) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read aliment.isCustomized ? View.VISIBLE : View.GONE
            editIconAndroidVisibilityVISIBLEAndroidVisibilityGONE = (alimentIsCustomized) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setIsDrink(true) alone sets only bit 0x2, so mask 0x6 passes and mask 0x5
        // fails. The caption switches to the ml string while the title, unit text and icon stay as
        // they are. False selects the grams string.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (isDrink) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read isDrink ? @string/unit_ml : @string/unit_grams
            stringVarUnitGram = ((isDrink) ? getRoot().getResources().getString(R.string.unit_ml) : getRoot().getResources().getString(R.string.unit_grams));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.editIcon.setVisibility(editIconAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView2.setText(alimentTitle);
            // The watcher call comes before setText, so whatever watcher that call leaves on the
            // field is notified of this text change.
            DataBindingUtils.setTextWatcher(this.unit, this.mOldUnitInGramTextWa, alimentUnitInGramTextWatcher);
            this.unit.setText(alimentUnitInGram);
        }
        // The decimal filter is installed only on a full rebind, not when aliment or isDrink
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingUtils.setFilters(this.unit, FormUtils.numberDecimalFilter());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.unitCaption.setText(stringVarUnitGram);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This is updated only after the views are set and only on aliment or full passes, so
            // a pass that changes only isDrink keeps the previous watcher.
            this.mOldUnitInGramTextWa = alimentUnitInGramTextWatcher;
        }
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditDayMealAlimentItemDataBinding)DataBindingUtil.<EditDayMealAlimentItemDataBinding>inflate(inflater, R.layout.item_edit_day_meal_aliment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_edit_day_meal_aliment, null, false), bindingComponent);
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDayMealAlimentItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_edit_day_meal_aliment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditDayMealAlimentItemDataBinding(bindingComponent, view);
    }
}
