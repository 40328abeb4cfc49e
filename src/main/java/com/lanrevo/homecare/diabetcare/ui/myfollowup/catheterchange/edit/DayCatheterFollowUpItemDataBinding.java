/*
 * Binds one catheter follow-up item row: a Date variable drives two TextViews, one showing the
 * day, month and year and the other the hour and minute, through DataBindingUtils.setDateString
 * with format strings read from resources. setDate, reached directly or through setVariable,
 * raises flag 0 and requests a rebind; invalidateAll raises flag 1. executeBindings, run later
 * through requestRebind, applies the date when either flag is set. The static inflate and bind
 * methods create instances, and bind rejects a view without this layout's root tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class DayCatheterFollowUpItemDataBinding extends ViewDataBinding {
    
    /**
     * No included layouts and no views found by id; the three bound views are found by their tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    public final TextView inputDate;
    public final TextView inputTime;
    private final RelativeLayout rootLayout;
    // variables
    private java.util.Date mDate;
    /**
     * All bits start set; the constructor's invalidateAll lowers them to flag 1 alone.
     */
    private long mDirtyFlags = -1L;

    public DayCatheterFollowUpItemDataBinding(DataBindingComponent bindingComponent,
                                              View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the date text, 2 the time text. The casts below
        // depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, 
                                              includedLayouts, viewsWithIds);
        this.inputDate = (TextView) bindings[1];
        // The tags that mapBindings used to find each view are cleared once the view is held.
        this.inputDate.setTag(null);
        this.inputTime = (TextView) bindings[2];
        this.inputTime.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for a full refresh, so the first executeBindings writes both texts
            // even if setDate was never called, with mDate still null.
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
            // Only variable id 20 is accepted, and its value is cast to Date, so any other type
            // throws ClassCastException; other ids give false.
            case 20 :
                setDate((java.util.Date) variable);
                return true;
        }
        return false;
    }

    public void setDate(java.util.Date Date) {
        // Flag 0 marks the date as changed; requestRebind then schedules executeBindings.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.Date getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setDate that arrives during the pass
        // raises flag 0 again and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both texts are formatted from the same value.
        java.util.Date date = mDate;
        // The mask 0x3 covers flag 0 (date set) and flag 1 (invalidateAll); for example, after the
        // constructor the flags are 0x2, setDate makes them 0x3, and a single pass sets both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.setDateString(this.inputDate, date, getRoot().getResources().getString(com.lanrevo.homecare.diabetcare.R.string.day_month_year_date_format));            DataBindingUtils.setDateString(this.inputTime, date, getRoot().getResources().getString(com.lanrevo.homecare.diabetcare.R.string.hour_minute_date_format));        }
    }
    public static DayCatheterFollowUpItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DayCatheterFollowUpItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DayCatheterFollowUpItemDataBinding)DataBindingUtil.<DayCatheterFollowUpItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_followup_day_catheter_followup, root, attachToRoot, bindingComponent);
    }
    public static DayCatheterFollowUpItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DayCatheterFollowUpItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind receives the layout root that carries the tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_followup_day_catheter_followup, null, false), bindingComponent);
    }
    public static DayCatheterFollowUpItemDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DayCatheterFollowUpItemDataBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so a view that was already bound fails here too.
        if (!"layout/item_followup_day_catheter_followup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayCatheterFollowUpItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
        flag mapping end*/
}
