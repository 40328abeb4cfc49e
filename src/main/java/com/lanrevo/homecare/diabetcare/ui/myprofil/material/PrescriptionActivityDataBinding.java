/*
 * Caches the views of the prescription layout and applies two variables to them. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the matching views: 0x1 or 0x4 refreshes the end
 * date and the calendar switch, and 0x2 or 0x4 refreshes the tab alphas. invalidateAll sets only
 * 0x4, which both masks include, so a full pass refreshes every view.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.material;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Binding for the activity_material_prescription layout. The two tabs are dimmed by
 * prescriptionInsulinSelected, and the end date and the calendar switch show the given
 * prescription.
 */
public class PrescriptionActivityDataBinding extends ViewDataBinding  {

    /**
     * This layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 hold the root and the four bound views. Slots 5 and 6 hold views found only by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are matched by id, so their tags are left in place; the tags of bound
        // slots 1 to 4 are cleared below.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container_alert, 6);
    }
    // views
    public final android.widget.RelativeLayout containerAlert;
    public final android.widget.EditText inputEndDate;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.SwitchCompat switchCalendarSync;
    public final android.widget.TextView tabInsulin;
    public final android.widget.TextView tabMaterial;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription mPrescription;
    private boolean mPrescriptionInsulinSelected;
    /**
     * Starts with every bit set, and the constructor then narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all; each cast below relies on its index matching the layout, and a view
        // of the wrong type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.containerAlert = (android.widget.RelativeLayout) bindings[6];
        this.inputEndDate = (android.widget.EditText) bindings[3];
        // A bound view's tag is only used to find the view, so it is cleared once the view is
        // mapped.
        this.inputEndDate.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCalendarSync = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.switchCalendarSync.setTag(null);
        this.tabInsulin = (android.widget.TextView) bindings[1];
        this.tabInsulin.setTag(null);
        this.tabMaterial = (android.widget.TextView) bindings[2];
        this.tabMaterial.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Schedules the first full pass; hasPendingBindings returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them, since 0x4 already covers
                // both.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 88 and 89 select the two setters; any other id returns false and changes nothing.
        if (88 == variableId) {
            setPrescription((com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription) variable);
        }
        else if (89 == variableId) {
            // A null Boolean throws here, because it is unboxed for the boolean setter.
            setPrescriptionInsulinSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescription(com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription Prescription) {
        // Only the dirty bits are guarded by the lock; the field itself is written outside it.
        this.mPrescription = Prescription;
        synchronized(this) {
            // OR keeps the bits of other pending changes, so when both setters run before one
            // pass, both are applied.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription getPrescription() {
        return mPrescription;
    }
    public void setPrescriptionInsulinSelected(boolean PrescriptionInsulinSelected) {
        this.mPrescriptionInsulinSelected = PrescriptionInsulinSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getPrescriptionInsulinSelected() {
        return mPrescriptionInsulinSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Bits: 0x1 prescription, 0x2 prescriptionInsulinSelected, 0x4 everything. A null prescription
     * shows an empty date and an unchecked switch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription prescription = mPrescription;
        boolean prescriptionInsulinSelected = mPrescriptionInsulinSelected;
        java.util.Date prescriptionEndDate = null;
        boolean prescriptionAddedInCalendarDevice = false;
        float insulinAlpha1Alpha05f = 0f;
        float materialAlpha05fAlpha1 = 0f;

        // Example: after only setPrescriptionInsulinSelected(false), the bits are 0x2. 0x2 & 0x6
        // is non-zero, so the insulin tab gets 0.5 and the provider tab 1. 0x2 & 0x5 is zero, so
        // the date and the switch are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The selected tab is drawn at full alpha, the other at half.
            if (prescriptionInsulinSelected) {
                insulinAlpha1Alpha05f = 1;
                materialAlpha05fAlpha1 = 0.5f;
            } else {
                insulinAlpha1Alpha05f = 0.5f;
                materialAlpha05fAlpha1 = 1;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (prescription != null) {
                prescriptionEndDate = prescription.endDate();
                prescriptionAddedInCalendarDevice = prescription.addedInCalendarDevice();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setDateString(this.inputEndDate, prescriptionEndDate, "dd/MM/yy");
            // setChecked notifies the switch's change listener whenever the value actually
            // changes.
            this.switchCalendarSync.setChecked(prescriptionAddedInCalendarDevice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.tabInsulin.setAlpha(insulinAlpha1Alpha05f);
                this.tabMaterial.setAlpha(materialAlpha05fAlpha1);
            }
        }
    }

    public static PrescriptionActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrescriptionActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PrescriptionActivityDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_material_prescription, root, attachToRoot, bindingComponent);
    }

    public static PrescriptionActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrescriptionActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.activity_material_prescription, null, false), bindingComponent);
    }

    public static PrescriptionActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrescriptionActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws a
        // RuntimeException.
        if (!"layout/activity_material_prescription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrescriptionActivityDataBinding(bindingComponent, view);
    }
}
