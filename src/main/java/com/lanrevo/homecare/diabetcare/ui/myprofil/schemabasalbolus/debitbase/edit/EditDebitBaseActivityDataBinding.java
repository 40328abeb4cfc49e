/*
 * Binds the activity_edit_debit_base layout to Java fields and keeps the add button's visibility
 * in step with one editable flag. The static inflate and bind methods check the root view's layout
 * tag. The constructor then maps the tagged views and the id-bearing views into an array and takes
 * out the button, the list, the toolbar and the root. Setters mark bits in a dirty mask under the
 * object lock and request a rebind. executeBindings later takes and clears that mask and shows the
 * button only when editable is true.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.edit;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class EditDebitBaseActivityDataBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar id to slot 2 and the list id to slot 3 of the bindings array; slot 0 (the
     * root) and slot 1 (the add button) are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final android.support.design.widget.FloatingActionButton add;
    public final android.support.v7.widget.RecyclerView listView;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private boolean mEditable;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditDebitBaseActivityDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots must cover every index read below; tagged views have their tags cleared once
        // they are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.add = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.add.setTag(null);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass so the button's visibility is applied even if setEditable is
        // never called; mEditable defaults to false, so the button starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the full-rebind bit 0x2; executeBindings
                // tests 0x3, so this bit covers a pending editable change as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters write under, so a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 27 is the only variable id accepted; the value is cast to boolean, so a null or
            // non-Boolean object throws instead of returning false.
            case 27 :
                setEditable((boolean) variable);
                break;
            default:
                // Unknown ids report false so the caller knows nothing was set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized(this) {
            // Marks only the editable bit; several setter calls before the scheduled pass lead to
            // a single update using the last value.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getEditable() {
        return mEditable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the mask under the lock, so a setter call during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        int addAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read editable ? View.VISIBLE : View.GONE
            addAndroidVisibilityGone = ((editable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setEditable(false) leaves the mask at 0x1, 0x1 & 0x3 is nonzero, so the
            // button is set to GONE; setEditable(true) gives VISIBLE.
            this.add.setVisibility(addAndroidVisibilityGone);
        }
    }

    @NonNull
    public static EditDebitBaseActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDebitBaseActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EditDebitBaseActivityDataBinding)DataBindingUtil.<EditDebitBaseActivityDataBinding>inflate(inflater, R.layout.activity_edit_debit_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditDebitBaseActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDebitBaseActivityDataBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_edit_debit_base, null, false), bindingComponent);
    }
    @NonNull
    public static EditDebitBaseActivityDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditDebitBaseActivityDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; a view from another layout, or one with no
        // tag, fails fast with a RuntimeException.
        if (!"layout/activity_edit_debit_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditDebitBaseActivityDataBinding(bindingComponent, view);
    }
}
