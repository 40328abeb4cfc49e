/*
 * Binds the header of a day item to a date, formatted with a weekday-day-month string resource,
 * and exposes the item's list container and RecyclerView to calling code. mDirtyFlags tracks
 * pending work: bit 0x1 is set by setDate and bit 0x2 by invalidateAll, and each of them requests
 * a rebind. executeBindings takes and clears these bits under a lock and, if either bit is set,
 * writes only the header. The list views are found by id and are never written here. The static
 * inflate and bind methods all end in bind, which checks the root tag first.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class DaysItemDataBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    /**
     * The container and the RecyclerView have no binding tags, so they are mapped by resource id
     * to fixed slots 2 and 3 in the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.listViewContainer, 2);
        viewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.listView, 3);
    }
    // views
    public final TextView header;
    public final RecyclerView listView;
    public final RelativeLayout listViewContainer;
    private final RelativeLayout rootLayout;
    // variables
    private java.util.Date mDate;
    /**
     * The starting value of -1 marks everything pending until the constructor's invalidateAll sets
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DaysItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 slots hold the root at index 0, the header at 1 (found by tag) and the two
        // id-mapped views at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, 
                                              includedLayouts, viewsWithIds);
        this.header = (TextView) bindings[1];
        this.header.setTag(null);
        // Only tag-found views have their tags cleared; the id-found list views keep whatever tags
        // they have.
        this.listView = (RecyclerView) bindings[3];
        this.listViewContainer = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can look it up from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 20 is the only variable this layout accepts, and it maps to the date; other ids
            // return false.
            case 20 :
                setDate((java.util.Date) variable);
                return true;
        }
        return false;
    }

    public void setDate(java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is OR-ed in, so a pending invalidate-all bit is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.Date getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a date set during this pass
        // marks a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        // For example, flags of 0x1 after setDate, or 0x2 after invalidateAll, each pass the 0x3
        // mask and reformat the header.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the header is written; the RecyclerView and its container keep whatever other
            // code has set on them.
            DataBindingUtils.setDateString(this.header, date, getRoot().getResources().getString(com.lanrevo.homecare.diabetcare.R.string.week_day_month_date_format));        }
    }
    public static DaysItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DaysItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DaysItemDataBinding)DataBindingUtil.<DaysItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_followup_edit_day, root, attachToRoot, bindingComponent);
    }
    public static DaysItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DaysItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then goes through bind and its
        // tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_followup_edit_day, null, false), bindingComponent);
    }
    public static DaysItemDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DaysItemDataBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before a binding is built.
        if (!"layout/item_followup_edit_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DaysItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
        flag mapping end*/
}
