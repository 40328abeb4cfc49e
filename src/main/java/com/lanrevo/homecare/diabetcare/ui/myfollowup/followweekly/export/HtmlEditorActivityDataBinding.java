/*
 * Gives typed access to the toolbar and the WebView of the activity_html_editor layout. With no
 * variables, its binding cycle only tracks whether a refresh is pending. invalidateAll sets the
 * single dirty bit and executeBindings clears it without touching any view. The static inflate and
 * bind methods all go through the constructor after the tag check in bind.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the activity_html_editor layout. It has no includes and no variables.
 */
public class HtmlEditorActivityDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of toolbar and webview to slots 1 and 2. Slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.toolbar, 1);
        sViewsWithIds.put(com.lanrevo.homecare.diabetcare.R.id.webview, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView webview;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HtmlEditorActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the toolbar and the WebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The toolbar and WebView are found by id.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.webview = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It keeps hasPendingBindings true until the
                // next executeBindings.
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
            // Every variable id is refused, because the layout declares none.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false,
            // and no view is written.
            mDirtyFlags = 0;
        }
    }

    public static HtmlEditorActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HtmlEditorActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root when attachToRoot is true. Otherwise the parent only supplies layout
        // parameters.
        return android.databinding.DataBindingUtil.<HtmlEditorActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_html_editor, root, attachToRoot, bindingComponent);
    }
    public static HtmlEditorActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HtmlEditorActivityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root keeps its own layout parameters before bind
        // checks its tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_html_editor, null, false), bindingComponent);
    }
    public static HtmlEditorActivityDataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HtmlEditorActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout, which would fail on the casts in the
        // constructor.
        if (!"layout/activity_html_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtmlEditorActivityDataBinding(bindingComponent, view);
    }
}
