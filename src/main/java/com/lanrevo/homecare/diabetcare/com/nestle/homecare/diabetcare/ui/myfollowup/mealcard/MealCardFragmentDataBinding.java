/*
 * Binds the meal card screen's layout, which exposes a ViewPager to the caller and shows a glucid
 * total in one text view. setGlucidTotal stores the float, sets bit 0x1 and requests a rebind.
 * executeBindings later passes the value to DataBindingUtils.setUnitInGrams. The inflate and bind
 * methods all reach the constructor, which maps three views and queues a first full bind.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard;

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
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds the meal card screen: the pager of days and the glucid total written in grams.
 */
public class MealCardFragmentDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id and placed in slot 2, after the root and the total text.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * It is public, and executeBindings never writes to it, so only the caller configures it.
     */
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    private float mGlucidTotal;

    /**
     * Dirty bits: 0x1 means glucidTotal and 0x2 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public MealCardFragmentDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The pager is found by id, so it has no mapping tag to clear, unlike the two views above.
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is set on its own; the 0x3 mask in executeBindings covers it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 38 :
                // Expects a non-null Float: null fails on unboxing, and another type fails on the
                // cast. Unknown ids return false.
                setGlucidTotal((Float) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGlucidTotal(float glucidTotal) {
        this.mGlucidTotal = glucidTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Scheduling instead of binding now lets repeated total updates made before the pass
        // collapse into one write.
        super.requestRebind();
    }
    public float getGlucidTotal() {
        return mGlucidTotal;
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
            // The flags are read and reset under the setters' lock, so no bit set in the meantime
            // is dropped.
            mDirtyFlags = 0;
        }
        float glucidTotal = mGlucidTotal;

        // For example, setGlucidTotal(12.5f) sets 0x1, and 0x1 & 0x3 is nonzero, so setUnitInGrams
        // rewrites the text with 12.5. Before any setter runs, the value is 0 and the full-rebind
        // bit makes it show.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.setUnitInGrams(this.mboundView1, glucidTotal);
        }
    }
    @NonNull
    public static MealCardFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCardFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MealCardFragmentDataBinding)DataBindingUtil.<MealCardFragmentDataBinding>inflate(inflater, R.layout.fragment_meal_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MealCardFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCardFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_meal_card, null, false), bindingComponent);
    }
    @NonNull
    public static MealCardFragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCardFragmentDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from another layout before the constructor casts its slots.
        if (!"layout/fragment_meal_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MealCardFragmentDataBinding(bindingComponent, view);
    }
}
