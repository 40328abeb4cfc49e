/*
 * Binds one meal-time row layout to a title string and exposes its divider line and nested list as
 * fields. The inflate and bind factories end in the constructor, which resolves views through
 * mapBindings and marks everything dirty. setMealTimeTitle and invalidateAll raise bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits and copies the title into the text view when either bit was set.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class WeekMealTimeItemDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slot 0 is the root and slot 1 the title view, neither listed here; the line and the list sit
     * in slots 2 and 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final android.view.View line;
    public final android.support.v7.widget.RecyclerView listView;
    public final android.widget.TextView title;
    // variables
    private java.lang.String mMealTimeTitle;

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    public WeekMealTimeItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, title, line and list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        // The title is the only view the bindings write to, so its binding tag is cleared once it
        // is held in a field.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; together with 0x1 it forms the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
            case 68 :
                // A null argument passes the cast and is stored; a value of another type throws
                // ClassCastException.
                setMealTimeTitle((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setMealTimeTitle(java.lang.String MealTimeTitle) {
        // The field is written outside the lock, then bit 0x1 is raised and a rebind requested,
        // even if the title is the same.
        this.mMealTimeTitle = MealTimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getMealTimeTitle() {
        return mMealTimeTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means a title set during this pass raises a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mealTimeTitle
        java.lang.String mealTimeTitle = mMealTimeTitle;
        // Example: right after construction the flags are 0x2, so the still-null title is applied
        // once; later each setMealTimeTitle raises 0x1 and the new text is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(mealTimeTitle);
        }
    }
    public static WeekMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeekMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WeekMealTimeItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_followup_week_meal_time, root, attachToRoot, bindingComponent);
    }
    public static WeekMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeekMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still runs.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_followup_week_meal_time, null, false), bindingComponent);
    }
    public static WeekMealTimeItemDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeekMealTimeItemDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_followup_week_meal_time reaches the constructor; anything
        // else throws with the tag that was found.
        if (!"layout/item_followup_week_meal_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeekMealTimeItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mealTimeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
