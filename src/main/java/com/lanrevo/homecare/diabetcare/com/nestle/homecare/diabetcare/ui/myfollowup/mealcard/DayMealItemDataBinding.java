/*
 * Fills a meal header from three variables: a title, an Hour and an opened flag. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then writes the
 * title, formats the hour through DataBindingUtils and picks one of two chevron drawables from the
 * opened flag. The inflate and bind methods all end in the constructor, which maps the four views
 * and queues a full bind.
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
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds a meal header of the meal card: its title, its hour and a chevron that follows the opened
 * state.
 */
public class DayMealItemDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // variables
    private java.lang.String mTitle;
    private Hour mHour;
    private boolean mOpened;

    /**
     * Dirty bits: 0x1 means title, 0x2 means hour, 0x4 means opened and 0x8 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public DayMealItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All four views are mapped from layout tags; none needs an id lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clears the tag used during mapping, now that the image view is held in a field.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit 0x8 is set. Each mask in executeBindings includes it, so no
            // view is skipped.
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
                setTitle((java.lang.String) variable);
                return true;
            case 49 :
                setHour((Hour) variable);
                return true;
            case 86 :
                // Each value must match its cast. A null Boolean for opened fails on unboxing,
                // while a null title or hour is passed through.
                setOpened((Boolean) variable);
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
    public void setHour(Hour hour) {
        this.mHour = hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Schedules the rebind, so several setter calls made before it runs are applied in one
        // pass.
        super.requestRebind();
    }
    public Hour getHour() {
        return mHour;
    }
    public void setOpened(boolean opened) {
        this.mOpened = opened;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public boolean getOpened() {
        return mOpened;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no field, because 0 is passed to super, so field changes never
        // cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied, then zeroed, under the lock, so setter bits raised while
            // binding runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        Hour hour = mHour;
        boolean opened = mOpened;
        android.graphics.drawable.Drawable openedChevronDrawable = null;

        // Mask 0xc is 0x4|0x8, so the drawable is only looked up when opened changed or on a full
        // rebind. For example, calling only setTitle sets 0x1, which 0xc misses, so the drawable
        // is neither read nor set again.
        if ((dirtyFlags & 0xcL) != 0) {
            if (opened) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // read opened ? @drawable/ic_jaune_chevron_bas : @drawable/ic_gris_chevron_haut
            openedChevronDrawable = getRoot().getResources().getDrawable(opened ? R.drawable.ic_jaune_chevron_bas : R.drawable.ic_gris_chevron_haut);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setText(title);
        }
        // Mask 0xa is 0x2|0x8, so only a new hour or a full rebind reformats the hour text.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingUtils.setHour(this.mboundView2, hour);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This shares the 0xc test with the lookup above, so the drawable passed here was
            // always read in the same pass.
            DataBindingUtils.setImage(this.mboundView3, openedChevronDrawable);
        }
    }
    @NonNull
    public static DayMealItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast matches.
        return (DayMealItemDataBinding)DataBindingUtil.<DayMealItemDataBinding>inflate(inflater, R.layout.item_day_meal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DayMealItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is detached; bind still checks its root tag.
        return bind(inflater.inflate(R.layout.item_day_meal, null, false), bindingComponent);
    }
    @NonNull
    public static DayMealItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayMealItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's is refused before the constructor casts its
        // children.
        if (!"layout/item_day_meal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealItemDataBinding(bindingComponent, view);
    }
}
