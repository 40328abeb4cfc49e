/*
 * Binds fragment_my_rendez_vous by lookup alone. The view tree is mapped into three slots, the
 * header (slot 1) and the calendar (slot 2) go to the MyRendezVousDataBinding constructor, and the
 * root RelativeLayout is kept privately. With no variables or observables, the dirty bits only
 * show whether the first pass is still pending.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MyRendezVousDataBindingImpl extends MyRendezVousDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id'd views their slots; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.yellow_header_rendez_vous, 1);
        sViewsWithIds.put(R.id.rendez_vous_calendar, 2);
    }
    
    /**
     * -1 marks the binding as pending from creation until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public MyRendezVousDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has to exist before the super call, so it is built here and passed
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyRendezVousDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCalendarView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the single bit used here and asks for a rebind.
            mDirtyFlags = 0x1L;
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
        // Returns false for any id, so no variable is ever accepted.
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
            // Only clears the pending bits; there is nothing to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
