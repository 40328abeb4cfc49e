package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binds item_followup_week_meal: the meal title, and a light yellow background on odd rows. The
 * bits are 0x1 for mealTitle, 0x2 for impair and 0x4 for full refresh.
 */
public class WeelMealItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final android.view.View line;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String mMealTitle;
    private boolean mImpair;
    private long mDirtyFlags = -1L;

    public WeelMealItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 69 :
                setMealTitle((java.lang.String) variable);
                return true;
            case 55 :
                setImpair((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setMealTitle(java.lang.String MealTitle) {
        this.mMealTitle = MealTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getMealTitle() {
        return mMealTitle;
    }
    public void setImpair(boolean Impair) {
        this.mImpair = Impair;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getImpair() {
        return mImpair;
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
        java.lang.String mealTitle = mMealTitle;
        boolean impair = mImpair;
        int impairColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (impair) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // read impair ? @color/light_yellow_background : @color/white
            impairColor = ((impair) ? (getRoot().getResources().getColor(R.color.light_yellow_background)) : (getRoot().getResources().getColor(R.color.white)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(impairColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(mealTitle);
        }
    }
    public static WeelMealItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WeelMealItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WeelMealItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_week_meal, root, attachToRoot, bindingComponent);
    }
    public static WeelMealItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WeelMealItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_week_meal, null, false), bindingComponent);
    }
    public static WeelMealItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeelMealItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_followup_week_meal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeelMealItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mealTitle
        flag 1 (0x2L): impair
        flag 2 (0x4L): null
        flag 3 (0x8L): impair ? @color/light_yellow_background : @color/white
        flag 4 (0x10L): impair ? @color/light_yellow_background : @color/white
    flag mapping end*/
}
