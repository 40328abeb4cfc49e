/*
 * Links the activity_followup_events layout to code through typed fields for the toolbar, the list
 * and the comment EditText, and pushes a comment string into that EditText. setComment stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object's lock and writes the text only when needed. Every static inflate and bind path
 * ends in the constructor, and bind refuses views whose tag does not belong to this layout.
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
 * Binding for the activity_followup_events layout: the toolbar, the list of event categories and
 * the comment field. The bits are 0x1 for comment and 0x2 for full refresh.
 */
public class EventActivityDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of toolbar and listView to slots 2 and 3 of the bindings array. Slots 0 and 1,
     * the root and the comment, are not listed by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final android.widget.EditText comment;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    private java.lang.String mComment;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public EventActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.comment = (android.widget.EditText) bindings[1];
        this.comment.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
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
            // Any leftover bit counts as pending, for example 0x1 after setComment and before the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 16 is handled. Any other id returns false, which tells the caller the
            // variable was not taken.
            case 16 :
                setComment((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setComment(java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setComment that runs during this
            // pass is either applied now or stays dirty for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;

        // Mask 0x3 covers both bits, so setComment alone (0x1) or invalidateAll (0x2) rewrites the
        // text. With no bit set the text is left as the user typed it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.comment.setText(comment);
        }
    }
    public static EventActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EventActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EventActivityDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_followup_events, root, attachToRoot, bindingComponent);
    }
    public static EventActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EventActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_followup_events, null, false), bindingComponent);
    }
    public static EventActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EventActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag belongs to this layout is bound. Any other view, for example the
        // root of a different layout, throws instead of being cast into the wrong fields.
        if (!"layout/activity_followup_events_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventActivityDataBinding(bindingComponent, view);
    }
}
