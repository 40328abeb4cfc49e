/*
 * Data binding for the item_followup_day_meal_time_new layout that holds only its root
 * RelativeLayout and has no variables. The static inflate and bind factories either inflate the
 * layout through DataBindingUtil or wrap an existing view after checking its tag. The constructor
 * maps that single root and marks the binding dirty. Nothing is actually bound: setVariable and
 * onFieldChange always return false, and executeBindings only takes and clears the dirty flags
 * under the object's lock.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class NewDayMealTimeItemDataBinding  extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so hasPendingBindings already reports true before the constructor's
     * invalidateAll sets it to 1; executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1;

    private final android.widget.RelativeLayout mboundView0;

    public NewDayMealTimeItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a view count of 1 and neither includes nor an id map, the returned array has one
        // slot, and slot 0 is the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout marker tag that bind checks is cleared from the root before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            mDirtyFlags = 0;
        }
    }
    public static NewDayMealTimeItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewDayMealTimeItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewDayMealTimeItemDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_followup_day_meal_time_new, root, attachToRoot, bindingComponent);
    }
    public static NewDayMealTimeItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewDayMealTimeItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the new view stays detached and
        // its root layout params are not resolved against a parent.
        return bind(inflater.inflate(R.layout.item_followup_day_meal_time_new, null, false), bindingComponent);
    }
    public static NewDayMealTimeItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewDayMealTimeItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string, including a view with a null tag,
        // is rejected with a RuntimeException instead of being wrapped.
        if (!"layout/item_followup_day_meal_time_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewDayMealTimeItemDataBinding(bindingComponent, view);
    }
}
