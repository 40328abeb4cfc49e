/*
 * Binds the calculator day-meal layout: it exposes the hour text, the toolbar and the list views,
 * and pushes the Hour value into the hour text. Setters record a dirty bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * applies only what they cover. bind checks the root view's layout tag before building an
 * instance.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class DayMealActivityDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id, each with its slot in the bindings array: toolbar in slot 2 and
     * listView in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final TextView hour;
    public final RecyclerView listView;
    // variables
    private com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour mHour;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4, so a first
     * binding pass is pending either way.
     */
    private long mDirtyFlags = -1L;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;

    public DayMealActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots: 0 the root, 1 hour, 2 toolbar, 3 listView. Then the tags of hour and
        // the root are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hour = (android.widget.TextView) bindings[1];
        this.hour.setTag(null);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces any pending bits with 0x4;
                // executeBindings' 0x6 mask still covers that bit.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 102 :
                return true;
            // Id 49 routes to setHour; a value that is not an Hour fails the cast with
            // ClassCastException.
            case 49 :
                setHour((com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour) variable);
                return true;
        }
        // Unknown ids return false, so the caller knows the variable was not taken.
        return false;
    }

    public void setShowPlaceHolder(boolean ShowPlaceHolder) {
    }
    public boolean getShowPlaceHolder() {
        return false;
    }
    public void setHour(com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour Hour) {
        // mHour is written outside the lock; only the flag update is synchronized.
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour getHour() {
        return mHour;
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
        com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour hour = mHour;

        // Example: after setHour the flags hold 0x2, and 0x2 & 0x6 is nonzero, so
        // DataBindingUtils.setHour writes the value into the hour view, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setHour(this.hour, hour);
        }
    }

    public static DayMealActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DayMealActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DayMealActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_calculator_daymeal, root, attachToRoot, bindingComponent);
    }
    public static DayMealActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DayMealActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind's tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_calculator_daymeal, null, false), bindingComponent);
    }
    public static DayMealActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DayMealActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws RuntimeException instead of being
        // bound.
        if (!"layout/activity_calculator_daymeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealActivityDataBinding(bindingComponent, view);
    }
}
