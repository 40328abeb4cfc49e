/*
 * Wraps the inflated dialog_insulin_mark_model layout so a dialog can reach its mark picker and
 * its cancel and validate buttons as typed fields. All static factories lead to the constructor,
 * which reads a four-slot view array, casts each slot, clears the root's tag and calls
 * invalidateAll. No variable is declared, so binding only keeps a dirty flag: invalidateAll sets
 * bit 0x1, executeBindings clears it, and hasPendingBindings is true in between. Listeners and
 * picker values have to be wired by the caller through the public fields.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.material;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Holds id lookups for the picker and two buttons of dialog_insulin_mark_model. It has no
 * variables and binds nothing.
 */
public class InsulinMarkModelDialogDataBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Null: the layout includes no bound sub-layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are found by id only, so only the root view's tag is cleared.
        sViewsWithIds.put(R.id.mark_picker, 1);
        // Ids map to slots 1 to 3, and each cast in the constructor must read the slot given to
        // that id here.
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button_validate, 3);
    }
    // views
    public final android.widget.Button buttonCancel;
    /**
     * Slot 3; buttonCancel is slot 2 and markPicker is slot 1, even though the fields are assigned
     * in a different order below.
     */
    public final android.widget.Button buttonValidate;
    public final com.lanrevo.homecare.diabetcare.ui.common.IMPicker markPicker;
    private final android.widget.LinearLayout mboundView0;

    public InsulinMarkModelDialogDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Assignment order does not matter; only the slot index chosen for each field does.
        this.buttonCancel = (android.widget.Button) bindings[2];
        this.buttonValidate = (android.widget.Button) bindings[3];
        this.markPicker = (com.lanrevo.homecare.diabetcare.ui.common.IMPicker) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that bind matched on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass that only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole effect of a pass; the copy is never read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static InsulinMarkModelDialogDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InsulinMarkModelDialogDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, DataBindingUtil adds the layout to root; otherwise root only
        // supplies layout parameters.
        return (InsulinMarkModelDialogDataBinding)android.databinding.DataBindingUtil.<InsulinMarkModelDialogDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.dialog_insulin_mark_model, root, attachToRoot, bindingComponent);
    }
    public static InsulinMarkModelDialogDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InsulinMarkModelDialogDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.dialog_insulin_mark_model, null, false), bindingComponent);
    }
    public static InsulinMarkModelDialogDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InsulinMarkModelDialogDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for views from other layouts, and for a null tag, because equals returns false
        // for null.
        if (!"layout/dialog_insulin_mark_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsulinMarkModelDialogDataBinding(bindingComponent, view);
    }
}
