/*
 * Holds the four views of the aliment list screen as public fields for the caller to set up: a
 * toolbar, a header text and two RecyclerViews. The layout has no variable or expression. The
 * binding's only work is to map the views once in the constructor and keep one dirty bit, which
 * executeBindings clears. Every inflate and bind method ends in that constructor.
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

/**
 * Binds the aliment list screen: toolbar, category header, aliment list and alphabet index. It
 * holds no variable.
 */
public class AlimentActivityDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, and the number is its slot in the mapped
        // array.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.alphabet, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView alphabet;
    public final android.widget.TextView header;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables

    /**
     * Dirty bits: 0x1 means full rebind. There is no variable.
     */
    private long mDirtyFlags = -1L;
    public AlimentActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root in 0 and the four id views in 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.alphabet = (android.support.v7.widget.RecyclerView) bindings[4];
        this.header = (android.widget.TextView) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared; the other views were located by id.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single pending pass, which hasPendingBindings reports until
            // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable exists, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were given to super, so no field change is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This pass only consumes the pending bit and leaves the views as the caller set them.
            mDirtyFlags = 0;
        }
        // No expression in this layout.
    }
    @NonNull
    public static AlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects this class inside DataBindingUtil, so the cast holds.
        return (AlimentActivityDataBinding)DataBindingUtil.<AlimentActivityDataBinding>inflate(inflater, R.layout.activity_aliment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlimentActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the result goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_aliment, null, false), bindingComponent);
    }
    @NonNull
    public static AlimentActivityDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlimentActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_aliment is refused before any child is cast.
        if (!"layout/activity_aliment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlimentActivityDataBinding(bindingComponent, view);
    }
}
