/*
 * Binds the activity_debit_base layout: it resolves the toolbar, icon, list and two unnamed views
 * out of the inflated tree, and carries one variable, showPlaceHolder. Setting the variable or
 * calling invalidateAll raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and shows or hides the placeholder layout. The static inflate and
 * bind methods are the entry points, and bind refuses views that lack the layout's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class DebitBaseActivityDataBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings; slots 0 and 1 hold
        // views found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }
    // views
    public final android.support.design.widget.FloatingActionButton icon;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private boolean mShowPlaceHolder;

    public DebitBaseActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 placeholder LinearLayout, 2 toolbar, 3 icon, 4 list, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Tags on the bound views are cleared once they have been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; bit 0x1 is raised by setShowPlaceHolder.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // showPlaceHolder
            case 102 :
                // The value must be a non-null Boolean because it is unboxed; an unknown id
                // returns false so the caller knows it was not handled.
                setShowPlaceHolder((Boolean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setShowPlaceHolder(boolean ShowPlaceHolder) {
        this.mShowPlaceHolder = ShowPlaceHolder;
        synchronized(this) {
            // Marks only the showPlaceHolder bit; the view is updated later in executeBindings,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public boolean getShowPlaceHolder() {
        return this.mShowPlaceHolder;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a variable set while binding runs raises fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boundView1ViewVISIBLEViewGONE = 0;

        boolean ShowPlaceHolder = mShowPlaceHolder;
        // Mask 0x3 covers both a changed showPlaceHolder and invalidateAll, e.g.
        // setShowPlaceHolder(false) sets 0x1, passes this test and hides the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if(ShowPlaceHolder) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if(ShowPlaceHolder) {
                // True shows the placeholder layout and false removes it from layout with GONE.
                boundView1ViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                boundView1ViewVISIBLEViewGONE = View.GONE;
            }
        }
        // batch bindings for showPlaceHolder updates
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is touched only when one of the two bits was set, so a pass with no
            // change leaves the view alone.
            this.mboundView1.setVisibility(boundView1ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static DebitBaseActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebitBaseActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DebitBaseActivityDataBinding>inflate(inflater, R.layout.activity_debit_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DebitBaseActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebitBaseActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_debit_base, null, false), bindingComponent);
    }
    @NonNull
    public static DebitBaseActivityDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DebitBaseActivityDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout carry another tag or none and are rejected with a
        // RuntimeException.
        if (!"layout/activity_debit_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DebitBaseActivityDataBinding(bindingComponent, view);
    }
}
