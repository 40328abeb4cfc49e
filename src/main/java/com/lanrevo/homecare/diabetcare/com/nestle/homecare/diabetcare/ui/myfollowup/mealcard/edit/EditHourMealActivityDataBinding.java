/*
 * Binds a screen that shows a formatted date and an hour, built from a millisecond day time and an
 * Hour value. setDayTime sets dirty bit 0x1, setHour sets bit 0x2 and invalidateAll sets bit 0x4,
 * and each one then requests a rebind. executeBindings clears the bits under the lock and runs
 * each branch only when its own bit or the full bit is set. The date branch converts the day time
 * through Converts.dateOf and formats the result with the week_day_month_date_format string into
 * the first text view. The hour branch hands the Hour to DataBindingUtils.setHour.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit;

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
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

import java.util.Date;

public class EditHourMealActivityDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and goes to slot 3; slots 0 to 2 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final android.widget.TextView hour;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private long mDayTime;
    private Hour mHour;

    /**
     * Bit 0x1 means dayTime changed, 0x2 means hour changed and 0x4 means a full rebind; the
     * constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    public EditHourMealActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hour = (android.widget.TextView) bindings[2];
        this.hour.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                // Id 21 unboxes a Long, so a null value throws NullPointerException. Id 49 casts
                // to Hour and accepts null. Any other id returns false.
                setDayTime((Long) variable);
                return true;
            case 49 :
                setHour((Hour) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDayTime(long dayTime) {
        this.mDayTime = dayTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public long getDayTime() {
        return mDayTime;
    }
    public void setHour(Hour hour) {
        this.mHour = hour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public Hour getHour() {
        return mHour;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dayTime = mDayTime;
        Date dateOfDayTime = null;
        Hour hour = mHour;

        // Example: after only setHour, the flags are 0x2, so mask 0x6 passes and mask 0x5 fails.
        // The date is not converted again and the date text keeps its old value.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                dateOfDayTime = Converts.dateOf(dayTime);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtils.setHour(this.hour, hour);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The format string is read from resources each time the date branch runs, and it is
            // passed along with the converted Date, which may be a null reference.
            DataBindingUtils.setDateString(this.mboundView1, dateOfDayTime, getRoot().getResources().getString(R.string.week_day_month_date_format));
        }
    }
    @NonNull
    public static EditHourMealActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditHourMealActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditHourMealActivityDataBinding)DataBindingUtil.<EditHourMealActivityDataBinding>inflate(inflater, R.layout.activity_edit_hour_meal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditHourMealActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditHourMealActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_hour_meal, null, false), bindingComponent);
    }
    @NonNull
    public static EditHourMealActivityDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditHourMealActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's marker string throws RuntimeException, and
        // so does a view with a null tag.
        if (!"layout/activity_edit_hour_meal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditHourMealActivityDataBinding(bindingComponent, view);
    }
}
