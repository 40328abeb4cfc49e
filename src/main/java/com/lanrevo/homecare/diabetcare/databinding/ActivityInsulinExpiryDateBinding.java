/*
 * Binds the activity_insulin_expiry_date layout. The static inflate overloads either go through
 * DataBindingUtil or inflate the layout themselves and pass the view to bind, which checks the
 * root tag before calling the constructor. The constructor maps the two views, clears the root's
 * tag, stores itself on the root and marks everything dirty so that a rebind is requested. With no
 * variables, executeBindings only resets the dirty flags.
 */
package com.lanrevo.homecare.diabetcare.databinding;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Holds the toolbar of activity_insulin_expiry_date. Only DataBinderMapper names this layout; it
 * has no variables and binds nothing.
 */
public class ActivityInsulinExpiryDateBinding extends android.databinding.ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is found by id only, so only the root view's tag is cleared.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;

    public ActivityInsulinExpiryDateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields; there are none, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // Two slots, indices 0 and 1. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The "layout/..." tag that bind checks is cleared here; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a rebind requested meanwhile sets them
        // again; the copy is not read because no view is bound.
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

    public static ActivityInsulinExpiryDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsulinExpiryDateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInsulinExpiryDateBinding)android.databinding.DataBindingUtil.<ActivityInsulinExpiryDateBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_insulin_expiry_date, root, attachToRoot, bindingComponent);
    }
    public static ActivityInsulinExpiryDateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsulinExpiryDateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind receives the layout root that carries the tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_insulin_expiry_date, null, false), bindingComponent);
    }
    public static ActivityInsulinExpiryDateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsulinExpiryDateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so a view that was already bound fails the check as
        // well as a view of another layout.
        if (!"layout/activity_insulin_expiry_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsulinExpiryDateBinding(bindingComponent, view);
    }
}
