/*
 * Connects the meal category screen's views to one long variable, the day time. The constructor
 * maps the five views of activity_meal_category into fixed slots and marks everything dirty.
 * setDayTime stores the value, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the bits under the same lock and, when the day or a full rebind is pending, converts
 * the value with Converts.dateOf and writes it to the text view in slot 1 with a date format
 * string from resources. The static inflate and bind methods check the root view's tag before
 * building the binding.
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
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

import java.util.Date;

/**
 * Binds the aliment category screen: the day as a formatted date, the category list and the add
 * row.
 */
public class MealCategoryActivityDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar, list and add row are looked up by id, in slots 2 to 4; the root and the
     * date text in slots 0 and 1 are not listed here, and the constructor clears their tags after
     * mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.add, 4);
    }
    // views
    public final android.widget.TextView add;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private long mDayTime;

    /**
     * Dirty bits: 0x1 means dayTime and 0x2 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public MealCategoryActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, 0 to 4, and each cast below depends on the layout putting that
        // view type at that index, so a layout change must keep these indices in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.add = (android.widget.TextView) bindings[4];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass formats a date even if setDayTime is never
        // called; mDayTime is still 0 then, so that pass formats Converts.dateOf(0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending 0x1 is dropped, which does no harm because 0x2 alone
            // meets every mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after any setter until the next pass.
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
            // Id 21 goes to setDayTime; the (Long) cast and unboxing throw ClassCastException for
            // another type and NullPointerException for null. Any other id returns false and
            // stores nothing.
            case 21 :
                setDayTime((Long) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is stored first and the dirty bit is set under the lock; requestRebind asks the
     * base class for a later pass instead of touching the view here.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dayTime = mDayTime;
        Date dateOfDayTime = null;

        // 0x3 is dayTime (0x1) or full rebind (0x2). After setDayTime the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the date is rebuilt; with no bit set the text view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            dateOfDayTime = Converts.dateOf(dayTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The format pattern is read from resources on every pass, so it follows the strings
            // of the current configuration.
            DataBindingUtils.setDateString(this.mboundView1, dateOfDayTime, getRoot().getResources().getString(R.string.week_day_month_date_format));
        }
    }
    @NonNull
    public static MealCategoryActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MealCategoryActivityDataBinding)DataBindingUtil.<MealCategoryActivityDataBinding>inflate(inflater, R.layout.activity_meal_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MealCategoryActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params apply; the view
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_meal_category, null, false), bindingComponent);
    }
    @NonNull
    public static MealCategoryActivityDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_meal_category is rejected, including one whose tag
        // is null, with a RuntimeException that shows the tag found.
        if (!"layout/activity_meal_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MealCategoryActivityDataBinding(bindingComponent, view);
    }
}
