/*
 * Binds the day meal time edit layout to four values: glycemia, glucides and bolus as Float, and a
 * Type. The constructor pulls the views out of the inflated layout by slot index. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under a lock, then updates only what they cover. Type changes set the
 * visibility of the rows. Float changes write the value into the matching EditText. A full rebind
 * also installs decimal input filters. The static inflate and bind methods create the binding from
 * the layout resource or from an already inflated root.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;

public class EditDayMealTimeActivityDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the bindings
     * array, so mapBindings can place the toolbar, header and captions at slots 15 and up.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.headerTitle, 16);
        sViewsWithIds.put(R.id.unitCaption, 17);
        sViewsWithIds.put(R.id.unitCaption, 18);
        sViewsWithIds.put(R.id.unitCaption, 19);
    }
    // views
    public final android.widget.RelativeLayout ancetone;
    /**
     * The three EditTexts receive the Float values here, and the activity reads their text back
     * when it saves.
     */
    public final android.widget.EditText bolusUnit;
    public final android.widget.RelativeLayout events;
    public final android.widget.EditText glucidesUnit;
    public final android.widget.EditText glycemiaUnit;
    public final android.widget.TextView headerTitle;
    /**
     * The mboundView rows and dividers are used only to show or hide parts of the form by Type.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.view.View mboundView11;
    private final android.view.View mboundView13;
    private final android.view.View mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.view.View mboundView6;
    private final android.view.View mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    public final android.widget.RelativeLayout seeingSchema;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView unitCaption;
    public final android.widget.TextView unitCaption1;
    public final android.widget.TextView unitCaption2;
    // variables
    private java.lang.Float mGlycemiaValue;
    /**
     * Each value has one dirty bit, set by its setter: glycemia 0x1, type 0x2, glucides 0x4, bolus
     * 0x8. Bit 0x10 stands for a full rebind.
     */
    private com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type mType;
    private java.lang.Float mGlucidesValue;
    private java.lang.Float mBolusValue;

    /**
     * Starts with all bits set, but invalidateAll in the constructor narrows it to 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditDayMealTimeActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into 20 slots. The indices used below are fixed by the layout, so a
        // layout change must keep them in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ancetone = (android.widget.RelativeLayout) bindings[12];
        this.ancetone.setTag(null);
        this.bolusUnit = (android.widget.EditText) bindings[5];
        this.bolusUnit.setTag(null);
        this.events = (android.widget.RelativeLayout) bindings[14];
        this.events.setTag(null);
        this.glucidesUnit = (android.widget.EditText) bindings[10];
        this.glucidesUnit.setTag(null);
        this.glycemiaUnit = (android.widget.EditText) bindings[2];
        this.glycemiaUnit.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[16];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.seeingSchema = (android.widget.RelativeLayout) bindings[7];
        this.seeingSchema.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[15];
        this.unitCaption = (android.widget.TextView) bindings[17];
        this.unitCaption1 = (android.widget.TextView) bindings[18];
        this.unitCaption2 = (android.widget.TextView) bindings[19];
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x18, 0x14, 0x11),
                // so the next pass refreshes visibility, values and filters together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter. An unknown id returns false and changes
     * nothing, and a value of the wrong class fails in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 44 :
                setGlycemiaValue((java.lang.Float) variable);
                break;
            case 113 :
                setType((com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type) variable);
                break;
            case 39 :
                setGlucidesValue((java.lang.Float) variable);
                break;
            case 12 :
                setBolusValue((java.lang.Float) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored outside the lock and its bit is set inside it; requestRebind schedules
     * executeBindings instead of running it in place.
     */
    public void setGlycemiaValue(java.lang.Float GlycemiaValue) {
        this.mGlycemiaValue = GlycemiaValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.Float getGlycemiaValue() {
        return mGlycemiaValue;
    }
    /**
     * Bit 0x2 drives every visibility block in executeBindings.
     */
    public void setType(com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type getType() {
        return mType;
    }
    public void setGlucidesValue(java.lang.Float GlucidesValue) {
        this.mGlucidesValue = GlucidesValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public java.lang.Float getGlucidesValue() {
        return mGlucidesValue;
    }
    /**
     * Bit 0x8 is tested by the 0x18 mask, which rewrites bolusUnit.
     */
    public void setBolusValue(java.lang.Float BolusValue) {
        this.mBolusValue = BolusValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public java.lang.Float getBolusValue() {
        return mBolusValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never start a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits together under the lock means a setter called during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float glycemiaValue = mGlycemiaValue;
        com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type type = mType;
        int typeGETFOLLOW_UPViewVISIBLEViewGONE = 0;
        boolean typeGETFOLLOW_UP = false;
        boolean typeGETTIME_LINE_GLYCEMIA = false;
        java.lang.Float glucidesValue = mGlucidesValue;
        int typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = 0;
        int typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = 0;
        java.lang.Float bolusValue = mBolusValue;
        boolean typeGETTIME_LINE_BOLUS = false;
        int typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIAViewVISIBLEViewGONE = 0;
        int typeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = 0;
        boolean typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIA = false;

        // 0x12 holds when the type changed or on a full rebind. A null type leaves both flags
        // false, which hides every type-dependent row.
        if ((dirtyFlags & 0x12L) != 0) {
                if (type != null) {
                    // read type.FOLLOW_UP
                    typeGETFOLLOW_UP = type == com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type.FOLLOW_UP;
                    // read type.TIME_LINE_BOLUS
                    typeGETTIME_LINE_BOLUS = type == com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type.TIME_LINE_BOLUS;
                }
            // These local bits record which branch was taken; 0x80000 means "not FOLLOW_UP" and
            // gates the glycemia test below.
            if ((dirtyFlags & 0x12L) != 0) {
                    if(typeGETFOLLOW_UP) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                    if(typeGETTIME_LINE_BOLUS) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
                // read type.FOLLOW_UP ? View.VISIBLE : View.GONE
                typeGETFOLLOW_UPViewVISIBLEViewGONE = ((typeGETFOLLOW_UP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read type.TIME_LINE_BOLUS ? View.VISIBLE : View.GONE
                typeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = ((typeGETTIME_LINE_BOLUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For FOLLOW_UP the glycemia flag stays false, which does no harm because FOLLOW_UP alone
        // makes the combined tests below true.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read type.TIME_LINE_GLYCEMIA, only needed when the type isn't FOLLOW_UP
                typeGETTIME_LINE_GLYCEMIA = type == com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type.TIME_LINE_GLYCEMIA;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The ternaries act as short-circuit ORs: true for FOLLOW_UP or TIME_LINE_BOLUS.
                boolean typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUS = ((typeGETFOLLOW_UP) ? (true) : (typeGETTIME_LINE_BOLUS));
            if ((dirtyFlags & 0x12L) != 0) {
                    if(typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUS) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
                // read (type.FOLLOW_UP || type.TIME_LINE_BOLUS) ? View.VISIBLE : View.GONE
                typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = ((typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // True for FOLLOW_UP or TIME_LINE_GLYCEMIA.
                typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIA = ((typeGETFOLLOW_UP) ? (true) : (typeGETTIME_LINE_GLYCEMIA));
            if ((dirtyFlags & 0x12L) != 0) {
                    if(typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIA) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
            }
                // read (type.FOLLOW_UP || type.TIME_LINE_GLYCEMIA) ? View.VISIBLE : View.GONE
                typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIAViewVISIBLEViewGONE = ((typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // True for FOLLOW_UP, TIME_LINE_GLYCEMIA and TIME_LINE_BOLUS, and false for any
                // other type, such as TIME_LINE_EVENT.
                boolean typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUS = ((typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIA) ? (true) : (typeGETTIME_LINE_BOLUS));
            if ((dirtyFlags & 0x12L) != 0) {
                    if(typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUS) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
                // read (type.FOLLOW_UP || type.TIME_LINE_GLYCEMIA || type.TIME_LINE_BOLUS) ? View.VISIBLE : View.GONE
                typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE = ((typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Resulting visibility: FOLLOW_UP shows every row except mboundView8 and seeingSchema.
        // TIME_LINE_BOLUS shows events, mboundView4, mboundView6, mboundView8 and seeingSchema.
        // TIME_LINE_GLYCEMIA shows events, mboundView1 and mboundView3. Any other type hides them
        // all.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ancetone.setVisibility(typeGETFOLLOW_UPViewVISIBLEViewGONE);
            this.events.setVisibility(typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIATypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIAViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(typeGETFOLLOW_UPViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(typeGETFOLLOW_UPViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(typeGETFOLLOW_UPTypeGETTIME_LINE_GLYCEMIAViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(typeGETFOLLOW_UPTypeGETTIME_LINE_BOLUSViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(typeGETTIME_LINE_BOLUSViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(typeGETFOLLOW_UPViewVISIBLEViewGONE);
            this.seeingSchema.setVisibility(typeGETTIME_LINE_BOLUSViewVISIBLEViewGONE);
        }
        // Runs when bolus changed (0x8) or on a full rebind (0x10); a null value goes to
        // setFloatValue as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingUtils.setFloatValue(this.bolusUnit, bolusValue);
        }
        // The decimal filters depend on no variable, so they are installed only on a full rebind,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingUtils.setFilters(this.bolusUnit, FormUtils.numberDecimalFilter());
            DataBindingUtils.setFilters(this.glucidesUnit, FormUtils.numberDecimalFilter());
            DataBindingUtils.setFilters(this.glycemiaUnit, FormUtils.numberDecimalFilter());
        }
        // Glucides bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingUtils.setFloatValue(this.glucidesUnit, glucidesValue);
        }
        // Glycemia bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingUtils.setFloatValue(this.glycemiaUnit, glycemiaValue);
        }
    }
    /**
     * These inflate variants pass the default binding component unless the caller gives one.
     */
    public static EditDayMealTimeActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditDayMealTimeActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditDayMealTimeActivityDataBinding>inflate(inflater, R.layout.activity_followup_edit_day_meal_time, root, attachToRoot, bindingComponent);
    }
    public static EditDayMealTimeActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditDayMealTimeActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_followup_edit_day_meal_time, null, false), bindingComponent);
    }
    public static EditDayMealTimeActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditDayMealTimeActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // instead of filling the slots from a mismatched tree.
        if (!"layout/activity_followup_edit_day_meal_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditDayMealTimeActivityDataBinding(bindingComponent, view);
    }
}
