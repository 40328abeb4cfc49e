/*
 * Fills an aliment row with two values: its title as plain text, and an amount that
 * DataBindingUtils formats from a float and a drink flag. Each setter stores a variable, sets its
 * dirty bit and requests a rebind. executeBindings later reads the bits and updates only the text
 * views whose inputs changed. Instances come from the inflate and bind methods, which all reach
 * the constructor that maps the three views and queues a full bind.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds an aliment row under an opened meal: its title and its amount in grams or millilitres.
 */
public class DayMealAlimentItemDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private java.lang.String mTitle;
    private java.lang.Float mUnitAliment;
    private boolean mIsDrink;

    /**
     * Dirty bits: 0x1 means title, 0x2 means unitAliment, 0x4 means isDrink and 0x8 means full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public DayMealAlimentItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All three views are mapped by the tags the layout gives them. None is looked up by id,
        // so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting just 0x8 is enough: both masks in executeBindings include it, so every view
            // is refreshed.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 109 :
                // Each value must match its cast, or a ClassCastException is thrown. A null
                // Boolean for isDrink fails on unboxing, while a null title or amount is accepted.
                setTitle((java.lang.String) variable);
                return true;
            case 115 :
                setUnitAliment((java.lang.Float) variable);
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

    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setUnitAliment(java.lang.Float unitAliment) {
        this.mUnitAliment = unitAliment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This requests a rebind rather than binding now, so calls to several setters before it
        // runs share one executeBindings pass.
        super.requestRebind();
    }
    public java.lang.Float getUnitAliment() {
        return mUnitAliment;
    }
    public void setIsDrink(boolean isDrink) {
        this.mIsDrink = isDrink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the same lock the setters use, so a change
            // made during binding marks a new pass instead of vanishing.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Float unitAliment = mUnitAliment;
        boolean isDrink = mIsDrink;
        float unitAlimentUnboxed = 0.0F;

        // Mask 0xe is 0x2|0x4|0x8. The amount text depends on both the amount and the drink flag,
        // so a change to either one, or a full rebind, recomputes it.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null amount is shown as 0 instead of failing on unboxing.
            unitAlimentUnboxed = unitAliment != null ? unitAliment.floatValue() : 0.0F;
        }

        // Mask 0x9 is 0x1|0x8, so a new title or a full rebind refreshes the title. Setting only
        // isDrink (0x4) leaves the title untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingUtils.setUnitAliment(this.mboundView2, unitAlimentUnboxed, isDrink);
        }
    }
    @NonNull
    public static DayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DayMealAlimentItemDataBinding)DataBindingUtil.<DayMealAlimentItemDataBinding>inflate(inflater, R.layout.item_day_meal_aliment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealAlimentItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.item_day_meal_aliment, null, false), bindingComponent);
    }
    @NonNull
    public static DayMealAlimentItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealAlimentItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout, whose children would not match the
        // casts in the constructor.
        if (!"layout/item_day_meal_aliment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealAlimentItemDataBinding(bindingComponent, view);
    }
}
