/*
 * Links one event row to code: a check box whose text is the event title and whose checked state
 * is the event's state. setTitle and setSelected each store a value, set their own dirty bit and
 * request a rebind. executeBindings applies only the parts whose bit, or the full-refresh bit, is
 * set. EventsAdapter calls both setters, then executePendingBindings, so the box is correct before
 * it is shown.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binding for the item_followup_event_check layout: one check box showing an event's title and
 * its checked state. The bits are 0x1 for title, 0x2 for selected and 0x4 for full refresh.
 */
public class EventItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id. The root (slot 0) and the check box (slot 1) both come
     * from tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox check;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mTitle;
    private boolean mSelected;
    /**
     * Every bit is set at first, and the constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public EventItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout and the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.check = (android.widget.CheckBox) bindings[1];
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, for example 0x2 after setSelected, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Ids 109 and 98 lead to setTitle and setSelected. The selected value arrives as a
            // Boolean and is unboxed for setSelected.
            case 109 :
                setTitle((java.lang.String) variable);
                return true;
            case 98 :
                setSelected((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Even when the value equals the current one, the bit is set and a rebind is requested, so
        // setChecked is called again on the next pass.
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset in one locked step, so a setter running during this pass
            // is applied either now or on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean selected = mSelected;

        // Mask 0x5 covers title and full refresh. Example: after setSelected alone the flags are
        // 0x2, and 0x2 & 0x5 = 0, so the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.check.setText(title);
        }
        // Mask 0x6 covers selected and full refresh. The same 0x2 gives 0x2 & 0x6 = 0x2, so only
        // the checked state is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            this.check.setChecked(selected);
        }
    }
    public static EventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EventItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_event_check, root, attachToRoot, bindingComponent);
    }
    public static EventItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EventItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_event_check, null, false), bindingComponent);
    }
    public static EventItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EventItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is bound. Any other view throws before the
        // constructor casts its children.
        if (!"layout/item_followup_event_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventItemDataBinding(bindingComponent, view);
    }
}
