/*
 * Wraps the activity_alert layout in typed view fields: a root CoordinatorLayout, a LinearLayout
 * holding two included item_alert layouts, and a toolbar. The constructor maps the inflated view
 * tree into five slots using the two static tables, casts each slot into its field, then marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each also reach the two
 * included AlertItemDataBinding children, so the parent and its includes refresh together. The
 * static inflate and bind overloads fall back to DataBindingUtil's default component, and bind
 * throws for a view that does not carry this layout's root tag.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AlertActivityDataBinding extends android.databinding.ViewDataBinding  {

    /**
     * Include table sized for five slots; setIncludes(1, ...) states that the view in slot 1, the
     * LinearLayout, holds two item_alert includes that land in slots 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_alert", "item_alert"},
            new int[] {2, 3},
            new int[] {com.lanrevo.homecare.diabetcare.R.layout.item_alert,
                com.lanrevo.homecare.diabetcare.R.layout.item_alert});
        // Toolbar is located by its id and goes to slot 4, so slots 0 to 4 cover root,
        // LinearLayout, both includes and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.toolbar, 4);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final AlertItemDataBinding alertItemContainer1;
    public final AlertItemDataBinding alertItemContainer2;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * -1L sets every bit, so the binding counts as fully dirty before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public AlertActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 must match the slot indexes used in the static tables and in the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.alertItemContainer1 = (AlertItemDataBinding) bindings[2];
        this.alertItemContainer2 = (AlertItemDataBinding) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Tags on the mapped views are cleared; the root gets its binding tag from setRootTag
        // instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs without the caller
        // asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this instance's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated too, so a full refresh also reaches their content.
        alertItemContainer1.invalidateAll();
        alertItemContainer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either include has work pending, checked in that order and
            // stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertItemContainer1.hasPendingBindings()) {
            return true;
        }
        if (alertItemContainer2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is reported as not handled.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock; this layout has no expressions of its own, so
        // the real work is flushing the two includes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        alertItemContainer1.executePendingBindings();
        alertItemContainer2.executePendingBindings();
    }

    public static AlertActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into root, attaching it when attachToRoot is true.
     */
    public static AlertActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AlertActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_alert, root, attachToRoot, bindingComponent);
    }
    public static AlertActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AlertActivityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_alert, null, false), bindingComponent);
    }
    public static AlertActivityDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other tag throws a RuntimeException rather than building a binding on
        // the wrong views.
        if (!"layout/activity_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertActivityDataBinding(bindingComponent, view);
    }
}
