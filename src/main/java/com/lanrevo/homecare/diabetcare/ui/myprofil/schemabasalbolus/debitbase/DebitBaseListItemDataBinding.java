/*
 * Binds one row of item_debit_base, whose first text shows the from–to schedule and whose second
 * shows the units per hour. Each setter stores its value, ORs its own dirty bit and requests a
 * rebind. executeBindings then takes the bits and clears them under the lock, and it updates only
 * the TextViews whose bits are set, formatting through DataBindingUtils. The constructor ends with
 * invalidateAll, so the first pass writes both texts from the values set by then.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Dirty bits: 0x1 = from, 0x2 = to, 0x4 = unitPerHour, 0x8 = full rebind.
 */
public class DebitBaseListItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null: no view is found by id, so every bound view is reached through its layout tag, which
     * the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * The from, to and unitPerHour values stay null until their setters run, and executeBindings
     * passes them unchanged to DataBindingUtils.
     */
    private Hour mFrom;
    private Hour mTo;
    private java.lang.Float mUnitPerHour;
    /**
     * All bits are on at first, but the constructor's invalidateAll overwrites this value with 8.
     */
    private long mDirtyFlags = -1L;

    public DebitBaseListItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 = root, 1 = schedule text, 2 = units per hour text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 alone forces a full pass because both masks in executeBindings contain it: 8 & 0xb
            // and 8 & 0xc are both non-zero.
            mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 36, 111 and 116 choose the setter. Any other id changes nothing and returns false,
        // and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setFrom((Hour) variable);
                break;
            case 111 :
                setTo((Hour) variable);
                break;
            case 116 :
                setUnitPerHour((java.lang.Float) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFrom(Hour From) {
        this.mFrom = From;
        synchronized(this) {
            // OR keeps the bits of earlier setters, so several calls before one pass are handled
            // together; setFrom then setTo leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Hour getFrom() {
        return mFrom;
    }
    public void setTo(Hour To) {
        this.mTo = To;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask only, so a new end hour refreshes the schedule
            // text alone.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public Hour getTo() {
        return mTo;
    }
    public void setUnitPerHour(java.lang.Float UnitPerHour) {
        this.mUnitPerHour = UnitPerHour;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask only, so only the units text is refreshed.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public java.lang.Float getUnitPerHour() {
        return mUnitPerHour;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed in one locked step, so a setter that runs after this point
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and the checks below use these copies.
        Hour from = mFrom;
        Hour to = mTo;
        java.lang.Float unitPerHour = mUnitPerHour;

        // 0xb covers from, to and full rebind: the schedule text is rebuilt from both hours.
        if ((dirtyFlags & 0xbL) != 0) {
            // For example, setTo alone leaves 0x2: 0x2 & 0xb is 0x2, so this call runs, while 0x2
            // & 0xc is 0, so the units text keeps its value.
            DataBindingUtils.setSchedule(this.mboundView1, from, to);
        }
        // 0xc covers unitPerHour and full rebind. The value is unboxed, so it must be set before
        // the first pass runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // After setUnitPerHour alone, the flags are 0x4, 0x4 & 0xb is 0, and only this call
            // runs.
            DataBindingUtils.setUnitPerHour(this.mboundView2, unitPerHour);
        }
    }

    public static DebitBaseListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind before the binding is
        // built.
        return bind(inflater.inflate(R.layout.item_debit_base, null, false), bindingComponent);
    }
    public static DebitBaseListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DebitBaseListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DebitBaseListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class that belongs to
        // item_debit_base.
        return (DebitBaseListItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_debit_base, root, attachToRoot, bindingComponent);
    }
    public static DebitBaseListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DebitBaseListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views without a tag, because equals returns false
        // for null.
        if (!"layout/item_debit_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DebitBaseListItemDataBinding(bindingComponent, view);
    }
}
