/*
 * Data-binding class for the add-timeline layout that exposes the toolbar and six RelativeLayout
 * rows as public fields but binds no variables. sViewsWithIds maps each view's resource id to a
 * slot in the array that mapBindings fills, and the constructor casts each slot into its field;
 * the root is kept private. With no variables, setVariable and onFieldChange always return false
 * and executeBindings only clears the dirty flag.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import com.lanrevo.homecare.diabetcare.R;

public class AddTimelineActivityDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot: toolbar 1, glycemia 2, bolus 3, meal 4, event 5, catheter 6, sport 7;
     * slot 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.widget.RelativeLayout bolus;
    public final android.widget.RelativeLayout catheter;
    public final android.widget.RelativeLayout event;
    public final android.widget.RelativeLayout glycemia;
    public final android.widget.RelativeLayout meal;
    public final android.widget.RelativeLayout sport;
    public final android.support.v7.widget.Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.glycemia, 2);
        sViewsWithIds.put(R.id.bolus, 3);
        sViewsWithIds.put(R.id.meal, 4);
        sViewsWithIds.put(R.id.event, 5);
        sViewsWithIds.put(R.id.catheter, 6);
        sViewsWithIds.put(R.id.sport, 7);
    }

    public AddTimelineActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 8 slots are the root plus the seven views mapped by id, so each index cast below must
        // match the slot assigned in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bolus = (android.widget.RelativeLayout) bindings[3];
        this.catheter = (android.widget.RelativeLayout) bindings[6];
        this.event = (android.widget.RelativeLayout) bindings[5];
        this.glycemia = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared, since the other views are located by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        this.meal = (android.widget.RelativeLayout) bindings[4];
        this.sport = (android.widget.RelativeLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single flag 0x1 has no variable behind it; it only makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings, since nothing else
            // sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id is rejected.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole binding pass; there are no expressions to
        // apply.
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
    public static AddTimelineActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTimelineActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated into the given parent (attached only if attachToRoot) and the
        // binding is created by DataBindingUtil.
        return (AddTimelineActivityDataBinding)android.databinding.DataBindingUtil.<AddTimelineActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_home_add_timeline, root, attachToRoot, bindingComponent);
    }
    public static AddTimelineActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTimelineActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_home_add_timeline, null, false), bindingComponent);
    }
    public static AddTimelineActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddTimelineActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected root tag and is rejected with a
        // RuntimeException.
        if (!"layout/activity_home_add_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddTimelineActivityDataBinding(bindingComponent, view);
    }
}
