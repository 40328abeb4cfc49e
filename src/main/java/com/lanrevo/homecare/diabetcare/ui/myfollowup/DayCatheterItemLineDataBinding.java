/*
 * Data binding for the item_followup_day_catheter_line layout, whose root RelativeLayout includes
 * a catheter follow-up row and a new-meal-time row. It binds no values of its own: dirty-flag
 * upkeep, pending-binding checks and executeBindings all pass on to the two included bindings,
 * which callers reach through the public container fields. Instances come from the static inflate
 * and bind methods, and binding an existing view requires the layout's root tag.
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
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.DayCatheterFollowUpItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.NewDayMealTimeItemDataBinding;

import java.util.Date;

public class DayCatheterItemLineDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final DayCatheterFollowUpItemDataBinding containerDayCatheter;
    public final NewDayMealTimeItemDataBinding containerNewDayMealTime;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        // Three binding slots: the includes sit inside slot 0 (the root) and fill slots 1 and 2,
        // with the names and layout ids matched by order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        DayCatheterItemLineDataBinding.sIncludes.setIncludes(0, new String[] { "item_followup_day_catheter_followup", "item_followup_day_meal_time_new" }, new int[] { 1, 2 }, new int[] { R.layout.item_followup_day_catheter_followup, R.layout.item_followup_day_meal_time_new });
        sViewsWithIds = null;
    }

    public DayCatheterItemLineDataBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first; invalidateAll at the end of the constructor replaces this
        // with the one flag the class uses.
        this.mDirtyFlags = -1L;
        // mapBindings walks the root view and fills an array of size 3, ordered by the slot
        // numbers declared in sIncludes, which is why the casts below use indexes 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, DayCatheterItemLineDataBinding.sIncludes, DayCatheterItemLineDataBinding.sViewsWithIds);
        this.containerDayCatheter = (DayCatheterFollowUpItemDataBinding)bindings[1];
        this.containerNewDayMealTime = (NewDayMealTimeItemDataBinding)bindings[2];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clearing the root's layout tag after mapping means a second bind on this view fails its
        // tag check, while setRootTag links this binding to the root so it can be found from the
        // view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2L is the only flag set here; any nonzero value means a rebind is pending.
            this.mDirtyFlags = 2L;
        }
        this.containerDayCatheter.invalidateAll();
        this.containerNewDayMealTime.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included row also counts, so the row as a whole reports as
        // unbound until both includes are flushed.
        if (this.containerDayCatheter.hasPendingBindings() || this.containerNewDayMealTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Id 20 is reported as handled without keeping the value; every other id returns
            // false.
            case 20: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
    public void setDate(final Date date) {}

    public Date getDate() {
        return null;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation
        // that arrives during the bind sets a fresh flag instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The row has nothing of its own to set; it only flushes both included bindings.
        this.containerDayCatheter.executePendingBindings();
        this.containerNewDayMealTime.executePendingBindings();
    }

    public static DayCatheterItemLineDataBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return DayCatheterItemLineDataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DayCatheterItemLineDataBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the framework picks the binding class mapped to
        // this layout; the cast depends on that mapping being this class.
        return (DayCatheterItemLineDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_followup_day_catheter_line, root, attachToRoot, bindingComponent);
    }

    public static DayCatheterItemLineDataBinding inflate(final LayoutInflater inflater) {
        return DayCatheterItemLineDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DayCatheterItemLineDataBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the detached view, which still carries the
        // layout tag that bind checks.
        return DayCatheterItemLineDataBinding.bind(inflater.inflate(R.layout.item_followup_day_catheter_line, null, false), bindingComponent);
    }

    public static DayCatheterItemLineDataBinding bind(final View view) {
        return DayCatheterItemLineDataBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DayCatheterItemLineDataBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout's root. Any other view, or one already bound
        // (its tag was cleared in the constructor), throws.
        if ("layout/item_followup_day_catheter_line_0".equals(view.getTag())) {
            return new DayCatheterItemLineDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
