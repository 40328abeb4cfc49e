/*
 * Wraps the inflated fragment_contact layout so callers reach the RecyclerView list and the
 * floating add button as typed fields. Every static inflate and bind method ends in the
 * constructor, which maps views into a three-slot array, casts each slot, clears the root's layout
 * tag and marks the binding dirty. With no variables, the dirty flag only drives an empty binding
 * pass. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that pass is still owed.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Holds id lookups for the contact list and the add button of fragment_contact. It has no
 * variables and binds nothing.
 */
public class ContactFragmentDataBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Null because the layout includes no other bound layout, so mapBindings resolves views only
     * through the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are found by id only, so only the root view's tag is cleared.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.add, 2);
    }
    // views
    public final android.support.design.widget.FloatingActionButton add;
    public final android.support.v7.widget.RecyclerView listView;
    /**
     * Slot 0, the root CoordinatorLayout, is kept private and used only to clear its tag.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ContactFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, indices 0 to 2. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.add = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag string that bind matched; the root needs it only until the views
        // are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pass is scheduled, even though that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings takes to zero the flags, so the answer
            // matches the last completed pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so every id is refused and the caller gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copied value is never used; zeroing mDirtyFlags is the step that matters, since it
        // makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ContactFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil adds the inflated layout to root; otherwise
        // root only supplies layout parameters.
        return (ContactFragmentDataBinding)android.databinding.DataBindingUtil.<ContactFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }
    public static ContactFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_contact, null, false), bindingComponent);
    }
    public static ContactFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals returns false for null, and the message then ends
        // in "null".
        if (!"layout/fragment_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactFragmentDataBinding(bindingComponent, view);
    }
}
