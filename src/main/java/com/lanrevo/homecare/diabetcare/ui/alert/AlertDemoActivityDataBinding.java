/*
 * Wraps the activity_alert_demo layout in typed view fields: a root CoordinatorLayout, a toolbar,
 * two text views and two buttons. The layout has no includes and no variables, so the constructor
 * only maps six slots by view id and casts them, and the binding lifecycle reduces to keeping one
 * dirty flag. The static inflate and bind overloads fall back to DataBindingUtil's default
 * component, and bind throws for a view that does not carry this layout's root tag.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AlertDemoActivityDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only the id table to follow.
        sIncludes = null;
        // Slot 0 is the root and needs no entry; ids fill slots 1 to 5, matching the casts in the
        // constructor, so changing an id or slot means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.toolbar, 1);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.alert_demo_text_alert_1, 2);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.alert_demo_text_alert_2, 3);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.alert_demo_button_open_alert, 4);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.alert_demo_button_validate, 5);
    }
    // views
    public final android.widget.Button alertDemoButtonOpenAlert;
    public final android.widget.Button alertDemoButtonValidate;
    public final android.widget.TextView alertDemoTextAlert1;
    public final android.widget.TextView alertDemoTextAlert2;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * All bits set, so the binding starts out dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AlertDemoActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root plus the five views found by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertDemoButtonOpenAlert = (android.widget.Button) bindings[4];
        this.alertDemoButtonValidate = (android.widget.Button) bindings[5];
        this.alertDemoTextAlert1 = (android.widget.TextView) bindings[2];
        this.alertDemoTextAlert2 = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here and replaced by the binding tag from setRootTag.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Requests the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is only read or written under this instance's lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; there are no includes to invalidate.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id is reported as not handled.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so changes are never handled.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect, since the layout has no expressions; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AlertDemoActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into root, attaching it when attachToRoot is true.
     */
    public static AlertDemoActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AlertDemoActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_alert_demo, root, attachToRoot, bindingComponent);
    }
    public static AlertDemoActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDemoActivityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_alert_demo, null, false), bindingComponent);
    }
    public static AlertDemoActivityDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDemoActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other tag throws a RuntimeException instead of mapping the wrong view
        // tree.
        if (!"layout/activity_alert_demo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDemoActivityDataBinding(bindingComponent, view);
    }
}
