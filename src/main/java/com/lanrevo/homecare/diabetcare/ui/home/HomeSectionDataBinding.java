/*
 * Fills the one date view of a home section header. setDate stores the date, sets bit 0x1 and asks
 * for a rebind. executeBindings then reads a format string from resources and passes it with the
 * date to DataBindingUtils.setDateString. The constructor and invalidateAll set bit 0x2, so the
 * first pass formats the view even before any date is set. bind accepts only a view tagged as
 * item_home_section.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds a date into item_home_section. Bit 0x1 is date and bit 0x2 forces a full refresh.
 */
public class HomeSectionDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view here is looked up by id. Both views come from their binding tags, in slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView date;
    // variables
    private java.util.Date mDate;

    public HomeSectionDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: 0 is the container and 1 is the date text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.date = (android.widget.TextView) bindings[1];
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to pass the 0x3 mask below, so it forces a full refresh.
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
        boolean variableSet = true;
        switch (variableId) {
            // 20 is the id of the date variable. Any other id returns false and changes nothing.
            case 20 :
                setDate((java.util.Date) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDate(java.util.Date Date) {
        this.mDate = Date;
        synchronized (this) {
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
        // The flags are taken and zeroed under the lock, so a setDate that comes during the pass
        // triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        java.lang.String dateTextViewAndroidStringWeekDayMonthDateFormat = null;

        // 0x3 is date or full refresh. After setDate, the flags are 0x1 and 0x1 & 0x3 is nonzero,
        // so the format is read and applied. The resource is read only on passes that use it.
        if ((dirtyFlags & 0x3L) != 0) {

            // read @string/week_day_month_date_format
            dateTextViewAndroidStringWeekDayMonthDateFormat = getRoot().getResources().getString(R.string.week_day_month_date_format);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both checks use the same mask, so the format is never null when this runs. mDate may
            // still be null if setDate was never called.
            DataBindingUtils.setDateString(this.date, date, dateTextViewAndroidStringWeekDayMonthDateFormat);
        }
    }

    public static HomeSectionDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSectionDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeSectionDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_section, root, attachToRoot, bindingComponent);
    }
    public static HomeSectionDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSectionDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_section, null, false), bindingComponent);
    }
    public static HomeSectionDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeSectionDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries the item_home_section tag.
        if (!"layout/item_home_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSectionDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
