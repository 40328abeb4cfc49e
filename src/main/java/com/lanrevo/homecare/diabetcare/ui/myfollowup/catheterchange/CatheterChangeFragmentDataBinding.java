/*
 * Gives typed access to the fragment_catheter_change views, mainly the ViewPager that
 * CatheterChangeFragment fills with one page per day. The constructor maps the root and the pager
 * from their slots and clears the root's tag. It then calls invalidateAll, which marks one flag
 * until the first pass. There are no variables, so executeBindings only zeroes the flags. The
 * static inflate and bind methods build the binding, and bind first checks that the root's tag
 * names this layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the fragment_catheter_change layout. It has no includes and no variables.
 */
public class CatheterChangeFragmentDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is found by id and goes in slot 1. Slot 0 is the tagged FrameLayout root.
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.viewpager, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v4.view.ViewPager viewpager;
    /**
     * -1L has every bit set, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public CatheterChangeFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots, read by index right below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The pager is found by id, not by a binding tag, so its tag is left as it is.
        this.viewpager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by the single bit 0x1, which keeps hasPendingBindings
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
            // There are no variables, so every variable id is refused.
            return false;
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
    }

    public static CatheterChangeFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterChangeFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout, which must be this
        // class.
        return android.databinding.DataBindingUtil.<CatheterChangeFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_catheter_change, root, attachToRoot, bindingComponent);
    }
    public static CatheterChangeFragmentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterChangeFragmentDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_catheter_change, null, false), bindingComponent);
    }
    public static CatheterChangeFragmentDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterChangeFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is tagged as fragment_catheter_change.
        if (!"layout/fragment_catheter_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CatheterChangeFragmentDataBinding(bindingComponent, view);
    }
}
