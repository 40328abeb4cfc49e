/*
 * Binds an aliment row: the title text and a unit label set by DataBindingUtils.setUnitAliment
 * from the amount and the drink flag. Each setter stores its value, sets a dirty bit and asks for
 * a rebind. executeBindings then updates only the views whose inputs changed. The sIncludes and
 * sViewsWithIds tables are null, so views are found by their slot in the bindings array.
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
 * Binds an aliment row of item_home_day_meal_aliment: title (0x1), unitAliment (0x2) and isDrink
 * (0x4); bit 0x8 forces a full refresh.
 */
public class HomeDayMealAlimentItemDataBinding extends ViewDataBinding {
    /**
     * No included layouts and no extra id lookups. The root and the two TextViews fill slots 0 to
     * 2.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView title;
    private final android.widget.TextView unitAliment;
    // variables
    private String mTitle;
    private float mUnitAliment;
    private boolean mIsDrink;

    public HomeDayMealAlimentItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, so the view carries no leftover tag.
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.unitAliment = (android.widget.TextView) bindings[2];
        this.unitAliment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the "everything" bit. Both masks in executeBindings include it, so both views
            // refresh.
            mDirtyFlags = 0x8L;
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
            // Id 109 routes to setTitle, 115 to setUnitAliment and 59 to setIsDrink. Any other id
            // returns false so the caller knows it was not applied.
            case 109 :
                setTitle((String) variable);
                break;
            case 115 :
                // The Object is unboxed to a float. A null throws NullPointerException, and a
                // boxed type other than Float throws ClassCastException.
                setUnitAliment((float) variable);
                break;
            case 59 :
                setIsDrink((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // OR keeps bits that are already pending, so several setters before one frame lead to
            // a single rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setUnitAliment(float UnitAliment) {
        this.mUnitAliment = UnitAliment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public float getUnitAliment() {
        return mUnitAliment;
    }
    public void setIsDrink(boolean IsDrink) {
        this.mIsDrink = IsDrink;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public boolean getIsDrink() {
        return mIsDrink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A setter running during this
            // pass sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so both views use the same snapshot.
        java.lang.String title = mTitle;
        float unitAliment = mUnitAliment;
        boolean isDrink = mIsDrink;

        // 0x9 = title (0x1) or full refresh (0x8). Example: after only setIsDrink, dirty = 0x4,
        // and 0x4 & 0x9 = 0, so the title is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.title.setText(title);
        }
        // 0xe = unitAliment (0x2), isDrink (0x4) or full (0x8). The label depends on both inputs,
        // so a change to either one redraws it. In the example above, 0x4 & 0xe = 0x4.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingUtils.setUnitAliment(this.unitAliment, unitAliment, isDrink);
        }
    }

    public static HomeDayMealAlimentItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealAlimentItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeDayMealAlimentItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_day_meal_aliment, root, attachToRoot, bindingComponent);
    }
    public static HomeDayMealAlimentItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealAlimentItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_day_meal_aliment, null, false), bindingComponent);
    }
    public static HomeDayMealAlimentItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealAlimentItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_home_day_meal_aliment_0" from that layout, or
        // binding throws.
        if (!"layout/item_home_day_meal_aliment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDayMealAlimentItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): unitAliment
        flag 2 (0x4L): isDrink
        flag 3 (0x8L): null
    flag mapping end*/
}
