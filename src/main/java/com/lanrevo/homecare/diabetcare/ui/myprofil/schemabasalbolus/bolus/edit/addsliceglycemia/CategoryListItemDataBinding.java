/*
 * Binds the category header row: it looks up the root, the delete icon and the title, and its one
 * variable, editable, decides whether the delete icon is shown. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and applies the visibility. The title is not bound here and is set by callers through the
 * public field. The static inflate and bind methods create instances, with bind checking the
 * root's tag first.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class CategoryListItemDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title's id maps to slot 2 of the array mapBindings returns; slots 0 and 1 hold the
        // root and the delete icon.
        sViewsWithIds.put(R.id.title, 2);
    }
    public final ImageView delete;
    private final RelativeLayout rootLayout;
    public final TextView title;
    private boolean mEditable;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CategoryListItemDataBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[1];
        this.delete.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a changed editable value; either one
                // makes executeBindings update the icon.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // editable
            case 27 :
                // A null value fails when unboxed to boolean.
                setEditable((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getEditable() {
        return mEditable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any flag set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editableDeleteAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean editable = false;

        editable = mEditable;
        if ((dirtyFlags & 0x3L) != 0) {

                if (editable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            // Example: after construction the flags are 2 and editable is false, so 2 & 3 is
            // non-zero and the icon becomes GONE; setEditable(true) sets bit 0x1 and the next pass
            // makes it VISIBLE.
            editableDeleteAndroidViewViewGONEAndroidViewViewVISIBLE = editable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setVisibility(editableDeleteAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    public static CategoryListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CategoryListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CategoryListItemDataBinding)DataBindingUtil.<CategoryListItemDataBinding>inflate(inflater, R.layout.item_edit_bolus_add_slice_category, root, attachToRoot, bindingComponent);
    }
    public static CategoryListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CategoryListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_edit_bolus_add_slice_category, null, false), bindingComponent);
    }
    public static CategoryListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CategoryListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout is rejected with a RuntimeException.
        if (!"layout/item_edit_bolus_add_slice_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryListItemDataBinding(bindingComponent, view);
    }
}
