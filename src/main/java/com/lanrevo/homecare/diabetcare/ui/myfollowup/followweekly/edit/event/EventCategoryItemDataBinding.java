/*
 * Links one category row of the event list to code: the title TextView and the nested RecyclerView
 * that EventActivity fills with that category's events. setTitle stores the string, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and writes the
 * title when that bit or the full-refresh bit is set. The static inflate and bind methods all
 * reach the constructor, and bind first checks the view's tag.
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
 * Binding for the item_followup_event_cateogry layout: the category title above the list of its
 * events. The bits are 0x1 for title and 0x2 for full refresh.
 */
public class EventCategoryItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only listView is found by its id, in slot 2. The TextView (slot 1) and the root (slot 0)
        // come from their tags, which are then cleared.
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mTitle;
    /**
     * All bits are set here, but invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EventCategoryItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the title view and the nested list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the next executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 109 is the only variable. It is routed to setTitle, and any other id returns
            // false.
            case 109 :
                setTitle((java.lang.String) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing but setTitle or invalidateAll schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setTitle that runs meanwhile is not
            // lost: it is applied now or stays set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: a new row has flags 0x2 and a rebind after setTitle has 0x1; 0x2 & 0x3 and 0x1
        // & 0x3 are both non-zero, so the title is written each time.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(title);
        }
    }
    public static EventCategoryItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EventCategoryItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EventCategoryItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_event_cateogry, root, attachToRoot, bindingComponent);
    }
    public static EventCategoryItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EventCategoryItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_event_cateogry, null, false), bindingComponent);
    }
    public static EventCategoryItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EventCategoryItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Inflating this layout gives its root this tag, so the check stops any other view from
        // being bound with the wrong casts.
        if (!"layout/item_followup_event_cateogry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventCategoryItemDataBinding(bindingComponent, view);
    }
}
