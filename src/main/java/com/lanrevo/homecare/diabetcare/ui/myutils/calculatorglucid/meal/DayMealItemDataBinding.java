/*
 * Binds one meal row: the root RelativeLayout and a RadioButton whose text is the title string.
 * setTitle stores the title and marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes
 * and clears both bits under the object's lock, then sets the button text when either bit was set.
 * bind and the inflate overloads check or supply this row layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

public class DayMealItemDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the slots are filled from the layout's bound views: 0 the root, 1 the
     * button.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RadioButton titleButton;
    // variables
    private java.lang.String mTitle;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public DayMealItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleButton = (android.widget.RadioButton) bindings[1];
        // Tags are cleared once mapped, so the button's tag is null after construction.
        this.titleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 109 routes to setTitle; a value that is not a String fails the cast.
            case 109:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Only the flag update is locked; mTitle is written before it, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: a fresh row holds 0x2, and setTitle before the first pass makes it 0x3. 0x3 &
        // 0x3 is nonzero, so one pass sets the text. After the flags are cleared, later passes set
        // nothing until a setter runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleButton.setText(title);
        }
    }

    public static DayMealItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DayMealItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DayMealItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_calculator_daymeal, root, attachToRoot, bindingComponent);
    }

    public static DayMealItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DayMealItemDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_calculator_daymeal, null, false), bindingComponent);
    }

    public static DayMealItemDataBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DayMealItemDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/item_calculator_daymeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealItemDataBinding(bindingComponent, view);
    }
}
