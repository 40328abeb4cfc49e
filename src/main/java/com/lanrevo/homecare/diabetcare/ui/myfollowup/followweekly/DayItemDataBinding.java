/*
 * Binds a date and an is-today flag into the item_followup_day layout. The date is formatted into
 * a TextView with the week_day_date_format string, and a marker view is shown only when the flag
 * is true. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings takes the bits under the instance lock and updates only the views whose inputs
 * changed. DataBindingUtils.setDateString does the formatting itself.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

import java.util.Date;

public class DayItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout itemContainer;
    private final android.widget.TextView dateText;
    public final android.view.View todayColor;
    private java.util.Date mDate;
    private boolean mIsToday;
    /**
     * Bit 0x1 is the date, 0x2 is isToday and 0x4 is a full invalidation; the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public DayItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.todayColor = (android.view.View) bindings[2];
        this.todayColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The 0x4 bit falls in both masks, 0x5 and 0x6, so a full pass updates the date text and the
     * marker together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Id 63 is isToday and id 20 is the date. A null Boolean for id 63 throws NullPointerException
     * when it is unboxed for the boolean setter, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 63 :
                setIsToday((Boolean) variable);
                return true;
            case 20 :
                setDate((Date) variable);
                return true;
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
    /**
     * Takes a primitive, so the flag is false until it is set, which leaves the marker GONE on the
     * first pass.
     */
    public void setIsToday(boolean IsToday) {
        this.mIsToday = IsToday;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getIsToday() {
        return mIsToday;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.util.Date dateGetDate = null;
        boolean isToday = false;

        // Both getters are read on every pass, but each view is written only when its mask
        // matches.
        dateGetDate = getDate();
        isToday = getIsToday();

        // Mask 0x6 takes the isToday bit or a full invalidation; true gives VISIBLE, and false
        // gives GONE, which also removes the marker from the layout.
        if ((dirtyFlags & 0x6L) != 0) {

                if (isToday) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // read isToday ? View.VISIBLE : View.GONE
            isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE = ((isToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after only setDate the flags are 0x1, so 0x1 & 0x5 is non-zero and the date is
        // redrawn, while 0x1 & 0x6 is zero and the marker keeps its visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // The format string is read from the root view's resources each time the date is
            // rebound.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setDateString(this.dateText, dateGetDate, getRoot().getResources().getString(R.string.week_day_date_format));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.todayColor.setVisibility(isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    public static DayItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DayItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DayItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_day, root, attachToRoot, bindingComponent);
    }
    public static DayItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DayItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_day, null, false), bindingComponent);
    }
    public static DayItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DayItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as this layout's root and reports the tag it found.
        if (!"layout/item_followup_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayItemDataBinding(bindingComponent, view);
    }
}
