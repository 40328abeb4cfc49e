/*
 * View binding for the dialog_picker_duration layout. It locates the hour and minute
 * NumberPickers, the button container and the cancel and ok buttons once, and exposes them as
 * public fields. The layout has no variables or observed fields, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings runs but sets nothing on the views.
 * Instances come from the inflate or bind factories, and both end in the constructor.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class DurationPickerDialogDataBinding extends ViewDataBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes;
    private final static android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // layout, which makes 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hour, 1);
        sViewsWithIds.put(R.id.minute, 2);
        sViewsWithIds.put(R.id.button_container, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }

    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor, so a new
     * binding reports pending bindings until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.TextView cancel;
    public final android.widget.NumberPicker hour;
    public final android.widget.NumberPicker minute;
    public final android.widget.TextView ok;

    public DurationPickerDialogDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonContainer = (android.widget.LinearLayout) bindings[3];
        this.cancel = (android.widget.TextView) bindings[4];
        this.hour = (android.widget.NumberPicker) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks for; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.minute = (android.widget.NumberPicker) bindings[2];
        this.ok = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Returns false for every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock so that a concurrent invalidateAll is
            // not lost; the value read is unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DurationPickerDialogDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DurationPickerDialogDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot given, DataBindingUtil inflates the layout and creates
        // the binding itself.
        return android.databinding.DataBindingUtil.<DurationPickerDialogDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.dialog_picker_duration,
                root, attachToRoot, bindingComponent);
    }

    public static DurationPickerDialogDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DurationPickerDialogDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then binds
        // through the tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.dialog_picker_duration, null, false), bindingComponent);
    }

    public static DurationPickerDialogDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DurationPickerDialogDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/dialog_picker_duration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DurationPickerDialogDataBinding(bindingComponent, view);
    }
}
