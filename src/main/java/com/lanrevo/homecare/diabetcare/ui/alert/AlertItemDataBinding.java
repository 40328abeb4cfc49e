/*
 * Binds the item_alert row: a LinearLayout root holding a title TextView, date and time EditText
 * fields and a SwitchCompat. It has no variables, so binding only looks up the four views once.
 * Callers read and write those views directly through the public fields.
 */
package com.lanrevo.homecare.diabetcare.ui.alert;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the item_alert layout: a title, a date field, a time field and an alarm switch. It
 * declares no variables of its own.
 */
public class AlertItemDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: title 1, date 2, time 3, switch 4.
        // Slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.item_alert_text_title, 1);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.item_alert_input_date, 2);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.item_alert_input_time, 3);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.item_alert_switch_alarm, 4);
    }
    // views
    public final android.widget.EditText itemAlertInputDate;
    public final android.widget.EditText itemAlertInputTime;
    public final android.support.v7.widget.SwitchCompat itemAlertSwitchAlarm;
    public final android.widget.TextView itemAlertTextTitle;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to the single
     * refresh bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AlertItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus the four views with ids. The casts below must match these slot
        // numbers, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemAlertInputDate = (android.widget.EditText) bindings[2];
        this.itemAlertInputTime = (android.widget.EditText) bindings[3];
        this.itemAlertSwitchAlarm = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.itemAlertTextTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has. It means "refresh everything", and that
                // refresh does nothing beyond clearing the flag.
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
            // No variables are declared, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only reads and clears the dirty bits. No view has a bound expression to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AlertItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AlertItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the layout is inflated against root so its layout params apply, and
        // it is attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<AlertItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_alert, root, attachToRoot, bindingComponent);
    }
    public static AlertItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AlertItemDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent. bind then checks the layout tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_alert, null, false), bindingComponent);
    }
    public static AlertItemDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertItemDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_alert_0", which marks a view inflated from
        // item_alert. Any other view, including one with no tag, throws.
        if (!"layout/item_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertItemDataBinding(bindingComponent, view);
    }
}
