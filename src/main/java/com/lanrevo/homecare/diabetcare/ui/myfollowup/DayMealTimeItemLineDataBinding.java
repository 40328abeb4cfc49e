/*
 * Data binding for item_followup_day_meal_time_line: a RelativeLayout root that includes a day
 * meal-time follow-up row and a new-meal-time row. Its own state is a single dirty flag;
 * invalidation, pending checks and executeBindings pass straight through to the two included
 * bindings exposed as public fields. Callers create it with the static inflate helpers, or bind an
 * already inflated view that carries the layout's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.DayMealTimeFollowUpItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.NewDayMealTimeItemDataBinding;

import java.util.Date;

public class DayMealTimeItemLineDataBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final DayMealTimeFollowUpItemDataBinding containerDayMealTime;
    public final NewDayMealTimeItemDataBinding containerNewDayMealTime;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    
    static {
        // Declares the two includes inside slot 0 (the root) and places them at slots 1 and 2,
        // which gives mapBindings three slots to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        DayMealTimeItemLineDataBinding.sIncludes.setIncludes(0, new String[] { "item_followup_day_meal_time_followup", "item_followup_day_meal_time_new" }, new int[] { 1, 2 }, new int[] { R.layout.item_followup_day_meal_time_followup, R.layout.item_followup_day_meal_time_new });
        sViewsWithIds = null;
    }
    
    public DayMealTimeItemLineDataBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below narrows them to the one flag this class
        // uses.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, DayMealTimeItemLineDataBinding.sIncludes, DayMealTimeItemLineDataBinding.sViewsWithIds);
        // These indexes must agree with the slot numbers given in the static block.
        this.containerDayMealTime = (DayMealTimeFollowUpItemDataBinding)bindings[1];
        this.containerNewDayMealTime = (NewDayMealTimeItemDataBinding)bindings[2];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Dropping the root's layout tag makes a later bind on this view fail its tag check, while
        // setRootTag keeps the binding reachable from the view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marking this binding dirty would not refresh the includes on its own, so both are
            // invalidated too before a rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.containerDayMealTime.invalidateAll();
        this.containerNewDayMealTime.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending bind in either include keeps the whole row reported as pending.
        if (this.containerDayMealTime.hasPendingBindings() || this.containerNewDayMealTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // Variable id 20 gets true and its value is dropped; ids not listed fall to false.
            case 20: {
                return true;
            }
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public Date getDate() {
        return null;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock: an invalidateAll that races with this method either
        // lands before the clear and is handled now, or after it and causes another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Running the includes' pending bindings here means one executePendingBindings on this row
        // brings every nested view up to date.
        this.containerDayMealTime.executePendingBindings();
        this.containerNewDayMealTime.executePendingBindings();
    }
    
    public static DayMealTimeItemLineDataBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static DayMealTimeItemLineDataBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root, and the binding for the inflated
        // layout is still returned.
        return (DayMealTimeItemLineDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_followup_day_meal_time_line, root, attachToRoot, bindingComponent);
    }
    
    public static DayMealTimeItemLineDataBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static DayMealTimeItemLineDataBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Passing null as the parent means no container layout params are applied to the root.
        return bind(inflater.inflate(R.layout.item_followup_day_meal_time_line, null, false), bindingComponent);
    }
    
    public static DayMealTimeItemLineDataBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static DayMealTimeItemLineDataBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout carries this tag; anything else raises a
        // RuntimeException that names the tag found.
        if ("layout/item_followup_day_meal_time_line_0".equals(view.getTag())) {
            return new DayMealTimeItemLineDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setDate(final Date date) {
    }
}
