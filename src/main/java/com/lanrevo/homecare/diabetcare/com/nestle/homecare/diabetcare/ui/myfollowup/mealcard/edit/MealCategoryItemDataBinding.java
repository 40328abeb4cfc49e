/*
 * Keeps a category row's two string variables, title and image key, in step with its image and
 * text views. Each setter stores its value, ORs in its own dirty bit under the object's lock and
 * asks for a rebind. executeBindings takes and clears the bits in one locked step and updates only
 * the views whose masks match, passing the key to DataBindingUtils.setImageKey and the title to
 * setText. With no id table, the three views in slots 0 to 2 are located through tags that the
 * constructor then clears.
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
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds one aliment category row: its icon, looked up by image key, and its title.
 */
public class MealCategoryItemDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private java.lang.String mTitle;
    private java.lang.String mImageKey;

    /**
     * Dirty bits: 0x1 means title, 0x2 means imageKey and 0x4 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public MealCategoryItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the casts below need the RelativeLayout root at 0, the ImageView at 1 and
        // the TextView at 2, so a layout change must keep that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes both views, with a null title and key if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 or 0x2, which costs nothing because 0x4 is part of
            // both masks in executeBindings.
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
            // Ids 109 and 54 go to setTitle and setImageKey. A value that is not a String throws
            // ClassCastException, while null passes the cast and is stored as it is.
            case 109 :
                setTitle((java.lang.String) variable);
                return true;
            case 54 :
                setImageKey((java.lang.String) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Title and image key have separate bits, so a title change leaves the image view untouched.
     */
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setImageKey(java.lang.String imageKey) {
        this.mImageKey = imageKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public java.lang.String getImageKey() {
        return mImageKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setter running during this pass sets its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageKey = mImageKey;

        // 0x6 is imageKey (0x2) or full rebind (0x4). Example: after only setTitle the flags are
        // 0x1; 0x1 & 0x6 = 0, so the image is skipped, and 0x1 & 0x5 = 1, so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtils.setImageKey(this.mboundView1, imageKey);
        }
        // 0x5 is title (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(title);
        }
    }
    @NonNull
    public static MealCategoryItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MealCategoryItemDataBinding)DataBindingUtil.<MealCategoryItemDataBinding>inflate(inflater, R.layout.item_meal_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MealCategoryItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.item_meal_category, null, false), bindingComponent);
    }
    @NonNull
    public static MealCategoryItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MealCategoryItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_meal_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MealCategoryItemDataBinding(bindingComponent, view);
    }
}
