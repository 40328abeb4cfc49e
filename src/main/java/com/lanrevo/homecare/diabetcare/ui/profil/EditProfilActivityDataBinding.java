/*
 * Holds the views of the profile-edit layout: a bind or inflate method checks the root's layout
 * tag, the constructor reads the root and toolbar out of the array from mapBindings, and one dirty
 * bit drives requestRebind and executeBindings even though no expression is bound. The static id
 * table and the array indices used in the constructor must agree.
 */
package com.lanrevo.homecare.diabetcare.ui.profil;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binding for activity_edit_profil. It exposes the toolbar and binds no expressions.
 */
public class EditProfilActivityDataBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // The toolbar id maps to slot 1 of the bindings array read at the constructor; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public EditProfilActivityDataBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 0);
        // 2 is the array size: the root in slot 0 and the toolbar in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the same view cannot pass bind a second
        // time.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        // Records this binding on the root view for the data binding library's lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is only one dirty bit; requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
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
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static EditProfilActivityDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditProfilActivityDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditProfilActivityDataBinding>inflate(inflater, R.layout.activity_edit_profil, root, attachToRoot, bindingComponent);
    }

    public static EditProfilActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditProfilActivityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, whose tag check fails
        // if the layout lacks the expected tag.
        return bind(inflater.inflate(R.layout.activity_edit_profil, null, false), bindingComponent);
    }

    public static EditProfilActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditProfilActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its tag is null after the
        // constructor), throws here; the message shows the tag found, e.g. "view tag isn't correct
        // on view:null".
        if (!"layout/activity_edit_profil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new EditProfilActivityDataBinding(bindingComponent, view);
    }
}
