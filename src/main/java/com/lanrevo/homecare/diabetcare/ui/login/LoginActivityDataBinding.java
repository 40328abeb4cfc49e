/*
 * Binds the activity_login layout. Its form views, toolbar, email, password and remember checkbox,
 * are exposed as public fields for LoginActivity to use directly. Two variables, the demo day
 * count and the demo flag, drive the demo block. The setters set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and then sets the demo block's
 * visibility and the text of the day count. The constructor maps 7 view slots and marks everything
 * dirty, so the first pass applies both variables.
 */
package com.lanrevo.homecare.diabetcare.ui.login;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class LoginActivityDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are found by view id. Slots 0 to 2 are the views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.checkToMemory, 6);
    }

    public final CheckBox checkToMemory;
    public final EditText email;
    public final EditText password;
    public final Toolbar toolbar;
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout demoLayout;
    private final TextView demoDaysView;
    private String mDemoDays;
    private boolean mDemoEnabled;
    /**
     * Bit 0x1 is demoDays, 0x2 is demoEnabled and 0x4 is a full rebind. Starting at -1 makes the
     * binding pending from the start.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The indices must agree with sViewsWithIds and the layout: 0 root, 1 demo block, 2 day
        // count, 3 toolbar, 4 email, 5 password, 6 checkbox.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkToMemory = (CheckBox) bindings[6];
        this.email = (EditText) bindings[4];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.demoLayout = (LinearLayout) bindings[1];
        this.demoLayout.setTag(null);
        this.demoDaysView = (TextView) bindings[2];
        this.demoDaysView.setTag(null);
        this.password = (EditText) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
            case 23:
                setDemoDays((String) variable);
                break;
            case 24:
                setDemoEnabled((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDemoDays(String DemoDays) {
        this.mDemoDays = DemoDays;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getDemoDays() {
        return mDemoDays;
    }

    public void setDemoEnabled(boolean DemoEnabled) {
        // Only the flag update is locked. The view change happens later, in executeBindings.
        this.mDemoEnabled = DemoEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public boolean getDemoEnabled() {
        return mDemoEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because neither variable is observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setter that runs during the pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String demoDays = mDemoDays;
        boolean demoEnabled = mDemoEnabled;
        // The value 0 is only a placeholder, because it is read only under the same mask that
        // assigns it below.
        int demoEnabledViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // read boolean.demoEnabled ? View.VISIBLE : View.INVISIBLE
            demoEnabledViewINVISIBLEViewVISIBLE = ((demoEnabled) ? (View.VISIBLE)
                    : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.demoLayout.setVisibility(demoEnabledViewINVISIBLEViewVISIBLE);
        }
        // The mask 0x5 covers demoDays plus a full rebind, so changing only demoEnabled leaves the
        // day text unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.demoDaysView.setText(demoDays);
        }
    }

    public static LoginActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginActivityDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static LoginActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static LoginActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_login_0. Any other view fails with a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): demoDays
        flag 1 (0x2L): demoEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
