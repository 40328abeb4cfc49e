/*
 * Binds the main activity layout (activity_main), exposing its drawer layout, toolbar, navigation
 * view and fragment container as fields. The layout has no bound expressions, so the dirty flags
 * only track whether a pass is pending: invalidateAll sets a bit, and executeBindings clears the
 * flags without touching any view. A user variable id is accepted but not stored.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanrevo.homecare.diabetcare.R;

public class MainActivityDataBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that need a field but carry no binding expression to their slot in the
     * bindings array; the root drawer layout takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final Toolbar toolbar;
    private long mDirtyFlags = -1;

    static {
        // Slots follow this map: 1 is the toolbar, 2 the container and 3 the nav view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public MainActivityDataBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 1);
        // The four slots match the static map, with the drawer layout in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[2];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Only the root's tag is cleared, because the other three views are located through the id
        // map.
        this.drawerLayout.setTag(null);
        this.navView = (android.support.design.widget.NavigationView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit so hasPendingBindings reports true until the next executeBindings
            // pass clears it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 120:
                // the user variable is accepted but nothing in this layout is bound to it
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(com.lanrevo.homecare.diabetcare.ui.main.BindableUser user) {
    }

    public com.lanrevo.homecare.diabetcare.ui.main.BindableUser getUser() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((BindableUser) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(BindableUser user, int fieldId) {
        // Id 0 sets bit 0x1 and reports the change as handled; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending flags under the lock; with nothing bound, this is the whole pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MainActivityDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainActivityDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static MainActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static MainActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_main root tag, and puts the actual tag in
        // the exception message.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new MainActivityDataBinding(bindingComponent, view);
    }
}
