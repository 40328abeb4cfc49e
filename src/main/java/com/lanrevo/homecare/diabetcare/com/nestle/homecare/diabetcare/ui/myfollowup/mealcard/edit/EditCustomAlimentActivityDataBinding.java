/*
 * Binds a screen that has a decimal-number unit field and two views whose visibility follows one
 * boolean. setCreated stores the flag, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll, called by the constructor, sets bit 0x2. executeBindings takes and clears the
 * bits. Either bit updates the visibility of the two bound containers, but only bit 0x2 installs
 * the input filter on the unit field. Every inflate overload and bind ends in the constructor
 * after bind checks the root's layout tag.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;

public class EditCustomAlimentActivityDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.category, 6);
        sViewsWithIds.put(R.id.unitCaption, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    public final android.widget.TextView category;
    public final android.widget.TextView delete;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.view.View mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    public final android.widget.EditText title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.EditText unit;
    public final android.widget.TextView unitCaption;
    // variables
    private boolean mCreated;

    /**
     * Bit 0x1 means created changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    public EditCustomAlimentActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 through 8, which the casts below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.category = (android.widget.TextView) bindings[6];
        this.delete = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared only on the views that carry expressions; views found by id keep their
        // tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (android.widget.EditText) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.unit = (android.widget.EditText) bindings[1];
        this.unit.setTag(null);
        this.unitCaption = (android.widget.TextView) bindings[7];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 19 goes to setCreated, and unboxing a null value throws NullPointerException. Any
            // other id returns false.
            case 19 :
                setCreated((Boolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, and bit 0x1 is then set under it so that the next
     * pass sees the change.
     */
    public void setCreated(boolean created) {
        this.mCreated = created;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getCreated() {
        return mCreated;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change made after this point
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mCreated = this.mCreated;
        int mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // Example: after setCreated(true) only bit 0x1 is set, which passes mask 0x3, so both
        // views become GONE; with false they become VISIBLE. Both views always get the same value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mCreated) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read created ? View.GONE : View.VISIBLE
            mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = (mCreated) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView3.setVisibility(mboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // Bit 0x2 is set only by invalidateAll, so the filter is installed on the first pass and
        // after later invalidateAll calls, but not when only created changes.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setFilters(this.unit, FormUtils.numberDecimalFilter());
        }
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EditCustomAlimentActivityDataBinding)DataBindingUtil.<EditCustomAlimentActivityDataBinding>inflate(inflater, R.layout.activity_edit_custom_aliment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_custom_aliment, null, false), bindingComponent);
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditCustomAlimentActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's marker string throws RuntimeException, and
        // so does a view with a null tag.
        if (!"layout/activity_edit_custom_aliment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditCustomAlimentActivityDataBinding(bindingComponent, view);
    }
}
