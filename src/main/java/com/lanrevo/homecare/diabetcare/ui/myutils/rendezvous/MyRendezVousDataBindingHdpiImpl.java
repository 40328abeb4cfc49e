/*
 * Locates views for fragment_my_rendez_vous without binding any data. It maps the layout into
 * three slots, passes the header and the calendar up to MyRendezVousDataBinding, and keeps the
 * root RelativeLayout. No variable or observable is bound, so the dirty flags only record whether
 * the first pass has run, and executeBindings changes no view.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MyRendezVousDataBindingHdpiImpl extends MyRendezVousDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the header and slot 2 the calendar; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.yellow_header_rendez_vous, 1);
        sViewsWithIds.put(R.id.rendez_vous_calendar, 2);
    }
    
    /**
     * Starts at -1 so that hasPendingBindings stays true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public MyRendezVousDataBindingHdpiImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor so that its result can feed the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyRendezVousDataBindingHdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCalendarView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets.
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
        // Every id is refused with false; this binding takes no variables.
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
            // Taking and clearing the bits is the whole pass; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
