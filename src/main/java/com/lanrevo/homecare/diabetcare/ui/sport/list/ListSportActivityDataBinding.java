/*
 * Holds the views of the sport-list layout: bind or inflate checks the root's layout tag,
 * mapBindings fills a four-slot array and the constructor casts each slot to its field. There are
 * no variables, so the flag methods only track whether a rebind is pending and executeBindings
 * just clears them. The slot numbers in the static table and the constructor's array reads must
 * stay in step.
 */
package com.lanrevo.homecare.diabetcare.ui.sport.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binding for activity_list_sport. It has no variables: it only finds the toolbar, the sport list
 * and the index column.
 */
public class ListSportActivityDataBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, found by its tag; slots 1 to 3 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the index the constructor reads for that view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerSport, 2);
        sViewsWithIds.put(R.id.recyclerIndexer, 3);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerIndexer;
    public final android.support.v7.widget.RecyclerView recyclerSport;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables

    public ListSportActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: the root plus the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the layout tag means bind rejects this view if it is bound again.
        this.mboundView0.setTag(null);
        // Both recycler fields are RecyclerViews, so exchanging slots 2 and 3 here or in the
        // static table would not fail a cast; it would silently swap the sport list and the index
        // column.
        this.recyclerIndexer = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerSport = (android.support.v7.widget.RecyclerView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, replacing the all-bits -1 start value.
        invalidateAll();
    }

    /**
     * Every bit starts set, so bindings count as pending until invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; no variable owns another bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is pending; executeBindings sets them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps an invalidateAll from another
            // thread from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListSportActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListSportActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and builds this
        // binding from its root.
        return android.databinding.DataBindingUtil.<ListSportActivityDataBinding>inflate(inflater, R.layout.activity_list_sport, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListSportActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListSportActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any parent.
        return bind(inflater.inflate(R.layout.activity_list_sport, null, false), bindingComponent);
    }
    @NonNull
    public static ListSportActivityDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListSportActivityDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound, whose tag was cleared at construction,
        // throws here; the message shows the tag found, e.g. "view tag isn't correct on
        // view:null".
        if (!"layout/activity_list_sport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListSportActivityDataBinding(bindingComponent, view);
    }
}
