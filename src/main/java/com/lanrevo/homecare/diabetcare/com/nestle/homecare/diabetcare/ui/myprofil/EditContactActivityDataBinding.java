/*
 * Maps the nine views of activity_edit_contact into fields and drives one computed property, the
 * delete button's visibility, from two boolean variables. setRemovable and setExist each store a
 * value, OR in their own dirty bit and request a rebind. executeBindings takes and clears all bits
 * under the lock and, when any of the three bits is set, recomputes the visibility from both
 * values together. The text fields and the switch are exposed as fields but never bound here, so
 * reading and writing their contents stays with the code that holds the binding.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binds the contact form: the text fields and the device-contact switch are found by id, and the
 * delete button is shown only for a contact that exists and is removable.
 */
public class EditContactActivityDataBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 8 are found by id. Slot 1, the delete button, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.function, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.telephone, 7);
        sViewsWithIds.put(R.id.added_in_device, 8);
    }

    public final android.support.v7.widget.SwitchCompat addedInDevice;
    public final android.widget.Button delete;
    public final android.widget.EditText email;
    public final android.widget.EditText firstName;
    public final android.widget.EditText function;
    public final android.widget.EditText lastName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText telephone;
    public final android.support.v7.widget.Toolbar toolbar;

    public EditContactActivityDataBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 0);
        // There are 9 slots (0..8). Each cast below relies on the layout putting that view type at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addedInDevice = (android.support.v7.widget.SwitchCompat) bindings[8];
        this.delete = (android.widget.Button) bindings[1];
        // The delete button is the one view this binding changes, so its tag is cleared along with
        // the root's.
        this.delete.setTag(null);
        this.email = (android.widget.EditText) bindings[6];
        this.firstName = (android.widget.EditText) bindings[4];
        this.function = (android.widget.EditText) bindings[3];
        this.lastName = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telephone = (android.widget.EditText) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body, so this call narrows it
        // to 0x4. With both booleans still false, the first pass hides the delete button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of the only mask that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 91 and 30 go to the two setters. The (Boolean) cast then unboxes, so null throws
        // NullPointerException and another type throws ClassCastException; any other id returns
        // false and stores nothing.
        if (91 == variableId) {
            setRemovable((Boolean) variable);
        } else if (30 == variableId) {
            setExist((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dirty bits, one per setter: removable 0x1, exist 0x2.
     */
    public void setRemovable(boolean Removable) {
        this.mRemovable = Removable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This only requests a pass; the delete button changes when executeBindings runs.
        super.requestRebind();
    }

    public boolean getRemovable() {
        return this.mRemovable;
    }
    /**
     * Starts false, as mExist does.
     */
    private boolean mRemovable;

    public void setExist(boolean Exist) {
        this.mExist = Exist;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public boolean getExist() {
        return this.mExist;
    }
    private boolean mExist;

    public static EditContactActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditContactActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.activity_edit_contact, null, false), bindingComponent);
    }

    public static EditContactActivityDataBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditContactActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditContactActivityDataBinding>inflate(inflater, R.layout.activity_edit_contact, root, attachToRoot, bindingComponent);
    }

    public static EditContactActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditContactActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_edit_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditContactActivityDataBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read whichever bit changed, because the visibility depends on the two
        // together.
        boolean removable = mRemovable;
        boolean exist = mExist;
        // The 0 here is never applied: both tests below use the same mask, so the value is written
        // to the button only after it has been computed.
        int existRemovableVISIBLEGONE = 0;

        // 0x7 covers removable (0x1), exist (0x2) and full rebind (0x4), so any change recomputes.
        // Example: setExist(true) on a removable contact leaves the flags at 0x2, 0x2 & 0x7 = 2,
        // and the button turns VISIBLE; a later setRemovable(false) makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // A new contact (exist false) or one that may not be removed has no delete button.
            if (exist && removable) {
                existRemovableVISIBLEGONE = View.VISIBLE;
            } else {
                existRemovableVISIBLEGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.delete.setVisibility(existRemovableVISIBLEGONE);
        }
    }
    // one bit per variable; 0x4 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
