/*
 * Binding for fragment_home: a CoordinatorLayout root with the RecyclerView and
 * FloatingActionButton exposed as public fields. It declares no variables, so its rebind only
 * clears the dirty flag. HomeFragment inflates it and wires the list and button by hand.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binding with no variables for fragment_home: the timeline list and the add button.
 */
public class HomeFragmentDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table gives listView slot 1 and add slot 2. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.design.widget.FloatingActionButton add;
    public final android.support.v7.widget.RecyclerView listView;

    static {
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.add, 2);
    }

    public HomeFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots, filled as set out in the id table. Each cast below must match its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.add = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once the lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer that sets every dirty bit. It narrows the flags to
        // 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
            // No variables exist, so every id is refused.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the pending flag. No view is driven by a bound expression.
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
    public static HomeFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_home into the given parent's layout params. It attaches only when
        // attachToRoot is true.
        return (HomeFragmentDataBinding)android.databinding.DataBindingUtil.<HomeFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_home, null, false), bindingComponent);
    }
    public static HomeFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_home lacks the tag "layout/fragment_home_0" and
        // throws.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentDataBinding(bindingComponent, view);
    }
}
