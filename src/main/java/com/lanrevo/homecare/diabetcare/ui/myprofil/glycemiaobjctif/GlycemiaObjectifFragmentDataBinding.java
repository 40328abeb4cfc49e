/*
 * Keeps a glycemia-target form in step with a BindableGlycemiaObjectif: three from/to ranges for
 * before meal, after meal and bedtime, a threshold, and a choice between two units. setGlycemiaObj
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. onFieldChange turns each
 * property change of the object into one more bit. executeBindings takes those bits, reads only
 * the properties they cover and writes them into edit fields, unit labels and radio buttons. The
 * object's text watchers are put on the edit fields, and the ones from the last pass are kept so
 * they can be replaced; static inflate and bind methods build the binding from the
 * fragment_glycemia_objectif layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjctif;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjectif.BindableGlycemiaObjectif;

public class GlycemiaObjectifFragmentDataBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four container layouts to slots 17 to 20 of the bindings array, so
     * mapBindings finds these views by id and not by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.before_meal_values, 17);
        sViewsWithIds.put(R.id.after_meal_values, 18);
        sViewsWithIds.put(R.id.go_bed_values, 19);
        sViewsWithIds.put(R.id.threshold_value, 20);
    }
    // views
    public final android.widget.EditText afterMealFrom;
    public final android.widget.EditText afterMealTo;
    public final android.widget.LinearLayout afterMealValues;
    public final android.widget.EditText bedTimeFrom;
    public final android.widget.EditText bedTimeTo;
    public final android.widget.EditText beforeMealFrom;
    public final android.widget.EditText beforeMealTo;
    public final android.widget.LinearLayout beforeMealValues;
    public final android.widget.LinearLayout goBedValues;
    public final android.widget.EditText threshold;
    public final android.widget.LinearLayout thresholdValue;
    public final android.widget.RadioButton unitGPerL;
    public final android.widget.RadioButton unitMmloPerL;
    // variables
    private BindableGlycemiaObjectif mGlycemiaObj;
    // text watchers set on the previous binding pass, replaced on rebind
    private android.text.TextWatcher mOldAfterMealFromTex;
    private android.text.TextWatcher mOldAfterMealToTextW;
    private android.text.TextWatcher mOldBedTimeFromTextW;
    private android.text.TextWatcher mOldBedTimeToTextWat;
    private android.text.TextWatcher mOldBeforeMealFromTe;
    private android.text.TextWatcher mOldBeforeMealToText;
    private android.text.TextWatcher mOldThresholdTextWat;
    // getters
    public BindableGlycemiaObjectif getGlycemiaObj() {
        return mGlycemiaObj;
    }
    // setters
    public void setGlycemiaObj(BindableGlycemiaObjectif glycemiaObj) {
        // Ties local field id 0 to the new object, so its property notifications come back through
        // onFieldChange with localFieldId 0; it also drops the listener on any earlier object.
        updateRegistration(0, glycemiaObj);
        this.mGlycemiaObj = glycemiaObj;
        synchronized(this) {
                    // Bit 0x1 means the whole object changed. Every mask in executeBindings that
                    // reads from the object includes 0x1, so a new object refreshes each field,
                    // watcher and radio button.
                    mDirtyFlags |= 0x1L;
        }
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        super.requestRebind();
    }
    /**
     * Seven unit labels next to the edit fields; executeBindings gives each of them the same
     * unitString.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    /**
     * Root view of the layout, held only so its binding tag can be cleared.
     */
    private final android.widget.ScrollView mboundView0;

    public GlycemiaObjectifFragmentDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields, here only the glycemia object at id 0.
        super(bindingComponent, root, 1);
        // Fills 21 slots: tagged views 0 to 16 by their binding tag, and the containers 17 to 20
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.afterMealFrom = (android.widget.EditText) bindings[7];
        // Clearing the binding tag after lookup stops a later mapBindings pass over this tree from
        // taking the view for one that is still unbound.
        this.afterMealFrom.setTag(null);
        this.afterMealTo = (android.widget.EditText) bindings[9];
        this.afterMealTo.setTag(null);
        this.afterMealValues = (android.widget.LinearLayout) bindings[18];
        this.bedTimeFrom = (android.widget.EditText) bindings[11];
        this.bedTimeFrom.setTag(null);
        this.bedTimeTo = (android.widget.EditText) bindings[13];
        this.bedTimeTo.setTag(null);
        this.beforeMealFrom = (android.widget.EditText) bindings[3];
        this.beforeMealFrom.setTag(null);
        this.beforeMealTo = (android.widget.EditText) bindings[5];
        this.beforeMealTo.setTag(null);
        this.beforeMealValues = (android.widget.LinearLayout) bindings[17];
        this.goBedValues = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.threshold = (android.widget.EditText) bindings[15];
        this.threshold.setTag(null);
        this.thresholdValue = (android.widget.LinearLayout) bindings[20];
        this.unitGPerL = (android.widget.RadioButton) bindings[2];
        this.unitGPerL.setTag(null);
        this.unitMmloPerL = (android.widget.RadioButton) bindings[1];
        this.unitMmloPerL.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Queues the first pass with flag 0x400, which also sets up the decimal input filters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with exactly 0x400, not OR. Every mask in executeBindings
                // contains 0x400, so one full pass rewrites all views; only this bit triggers the
                // filter setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // glycemiaObj
            case 42 :
                setGlycemiaObj((BindableGlycemiaObjectif) variable);
                break;
            default:
                variableSet = false;
                break;
        };
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the glycemia object, is observed; any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGlycemiaObj((BindableGlycemiaObjectif) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true so a rebind is requested. The bits
     * do not follow the id order: beforeMealFrom (9) is 0x4 while afterMealFrom (1) is 0x20. For
     * example, a threshold change (107) sets 0x200. The next pass then matches only mask 0x601,
     * reads getThreshold and sets the threshold text, leaving the other fields alone. Unknown ids
     * return false.
     */
    private boolean onChangeGlycemiaObj(BindableGlycemiaObjectif glycemiaObj, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // afterMealFrom
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // afterMealTo
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // bedTimeFrom
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // bedTimeTo
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // beforeMealFrom
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // beforeMealTo
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // threshold
            case 107: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // unitString
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // usedGramsPerLit
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when glycemiaObj is null: the edit fields and labels get
        // null text, watchers are set to null, and the millimole radio ends up checked.
        java.lang.String glycemiaObjBedTimeFrom = null;
        java.lang.String glycemiaObjBeforeMealTo = null;
        java.lang.String glycemiaObjAfterMealFrom = null;
        java.lang.String glycemiaObjBeforeMealFrom = null;
        boolean glycemiaObjCheckedGramsPerLit = false;
        java.lang.String glycemiaObjThreshold = null;
        boolean glycemiaObjCheckedMmloPerLit = false;
        android.text.TextWatcher glycemiaObjAfterMealFromTextWatcher = null;
        android.text.TextWatcher glycemiaObjBedTimeFromTextWatcher = null;
        android.text.TextWatcher glycemiaObjBedTimeToTextWatcher = null;
        java.lang.String glycemiaObjUnitString = null;
        java.lang.String glycemiaObjBedTimeTo = null;
        android.text.TextWatcher glycemiaObjThresholdTextWatcher = null;
        android.text.TextWatcher glycemiaObjBeforeMealFromTextWatcher = null;
        android.text.TextWatcher glycemiaObjAfterMealToTextWatcher = null;
        java.lang.String glycemiaObjAfterMealTo = null;
        android.text.TextWatcher glycemiaObjBeforeMealToTextWatcher = null;

        BindableGlycemiaObjectif glycemiaObj = this.mGlycemiaObj;

        // 0x7ff covers all eleven bits, so the object is read whenever any flag is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Registers the current object again on each pass, so it is still observed even if
                // only a property bit was set.
                updateRegistration(0, glycemiaObj);
                if ((dirtyFlags & 0x481L) != 0 && glycemiaObj != null) {
                    glycemiaObjBedTimeFrom = glycemiaObj.getBedTimeFrom();
                }
                if ((dirtyFlags & 0x411L) != 0 && glycemiaObj != null) {
                    glycemiaObjBeforeMealTo = glycemiaObj.getBeforeMealTo();
                }
                if ((dirtyFlags & 0x421L) != 0 && glycemiaObj != null) {
                    glycemiaObjAfterMealFrom = glycemiaObj.getAfterMealFrom();
                }
                if ((dirtyFlags & 0x405L) != 0 && glycemiaObj != null) {
                    // read glycemiaObj.beforeMealFrom
                    glycemiaObjBeforeMealFrom = glycemiaObj.getBeforeMealFrom();
                }
                if ((dirtyFlags & 0x409L) != 0 && glycemiaObj != null) {
                    // read glycemiaObj.unitString
                    glycemiaObjUnitString = glycemiaObj.getUnitString();
                }
                // Watchers are read again only when the whole object changes or on the first pass
                // (0x401), not on single property changes; the set of watchers follows the object.
                if ((dirtyFlags & 0x401L) != 0 && glycemiaObj != null) {
                    // read glycemiaObj.afterMealFromTextWatcher
                    glycemiaObjAfterMealFromTextWatcher = glycemiaObj.getAfterMealFromTextWatcher();
                    // read glycemiaObj.bedTimeToTextWatcher
                    glycemiaObjBedTimeToTextWatcher = glycemiaObj.getBedTimeToTextWatcher();
                    // read glycemiaObj.beforeMealFromTextWatcher
                    glycemiaObjBeforeMealFromTextWatcher = glycemiaObj.getBeforeMealFromTextWatcher();
                    // read glycemiaObj.bedTimeFromTextWatcher
                    glycemiaObjBedTimeFromTextWatcher = glycemiaObj.getBedTimeFromTextWatcher();
                    // read glycemiaObj.afterMealToTextWatcher
                    glycemiaObjAfterMealToTextWatcher = glycemiaObj.getAfterMealToTextWatcher();
                    // read glycemiaObj.beforeMealToTextWatcher
                    glycemiaObjBeforeMealToTextWatcher = glycemiaObj.getBeforeMealToTextWatcher();
                    // read glycemiaObj.thresholdTextWatcher
                    glycemiaObjThresholdTextWatcher = glycemiaObj.getThresholdTextWatcher();
                }
                if ((dirtyFlags & 0x441L) != 0 && glycemiaObj != null) {
                    glycemiaObjAfterMealTo = glycemiaObj.getAfterMealTo();
                }
                // Both radios are set from one flag, so they are always opposite. With
                // usedGramsPerLit true, grams is checked and millimoles unchecked; with a null
                // object, grams is false and millimoles is checked.
                if ((dirtyFlags & 0x403L) != 0) {
                    if (glycemiaObj != null) {
                        // read glycemiaObj.usedGramsPerLit
                        glycemiaObjCheckedGramsPerLit = glycemiaObj.getUsedGramsPerLit();
                    }
                    // read glycemiaObj.usedGramsPerLit ? false : true
                    glycemiaObjCheckedMmloPerLit = !glycemiaObjCheckedGramsPerLit;
                }
                if ((dirtyFlags & 0x601L) != 0 && glycemiaObj != null) {
                    glycemiaObjThreshold = glycemiaObj.getThreshold();
                }
                if ((dirtyFlags & 0x501L) != 0 && glycemiaObj != null) {
                    glycemiaObjBedTimeTo = glycemiaObj.getBedTimeTo();
                }
        }
        // Each field is written only when its own bit, the whole-object bit or the first-pass bit
        // is set, so a change to one property leaves the other fields' text, and the cursor in
        // them, alone.
        if ((dirtyFlags & 0x421L) != 0) {
            this.afterMealFrom.setText(glycemiaObjAfterMealFrom);
        }
        // Each call gets the watcher kept from the last pass and the new one from the object, so
        // DataBindingUtils can handle the swap on that field.
        if ((dirtyFlags & 0x401L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.afterMealFrom, mOldAfterMealFromTex, glycemiaObjAfterMealFromTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.afterMealTo, mOldAfterMealToTextW, glycemiaObjAfterMealToTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.bedTimeFrom, mOldBedTimeFromTextW, glycemiaObjBedTimeFromTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.bedTimeTo, mOldBedTimeToTextWat, glycemiaObjBedTimeToTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.beforeMealFrom, mOldBeforeMealFromTe, glycemiaObjBeforeMealFromTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.beforeMealTo, mOldBeforeMealToText, glycemiaObjBeforeMealToTextWatcher);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setTextWatcher(this.threshold, mOldThresholdTextWat, glycemiaObjThresholdTextWatcher);
        }
        // Runs only with flag 0x400, which only invalidateAll sets, so the filters are installed
        // on the first pass and are not set again when the object changes. The six range fields
        // get the decimal filter here; the threshold field is not among them.
        if ((dirtyFlags & 0x400L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.afterMealFrom, FormUtils.numberDecimalFilter());
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.afterMealTo, FormUtils.numberDecimalFilter());
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.bedTimeFrom, FormUtils.numberDecimalFilter());
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.bedTimeTo, FormUtils.numberDecimalFilter());
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.beforeMealFrom, FormUtils.numberDecimalFilter());
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.beforeMealTo, FormUtils.numberDecimalFilter());
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.afterMealTo.setText(glycemiaObjAfterMealTo);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.bedTimeFrom.setText(glycemiaObjBedTimeFrom);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.bedTimeTo.setText(glycemiaObjBedTimeTo);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.beforeMealFrom.setText(glycemiaObjBeforeMealFrom);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.beforeMealTo.setText(glycemiaObjBeforeMealTo);
        }
        // One unitString read serves all seven labels, so they always show the same unit.
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView10.setText(glycemiaObjUnitString);
            this.mboundView12.setText(glycemiaObjUnitString);
            this.mboundView14.setText(glycemiaObjUnitString);
            this.mboundView16.setText(glycemiaObjUnitString);
            this.mboundView4.setText(glycemiaObjUnitString);
            this.mboundView6.setText(glycemiaObjUnitString);
            this.mboundView8.setText(glycemiaObjUnitString);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.threshold.setText(glycemiaObjThreshold);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.unitGPerL.setChecked(glycemiaObjCheckedGramsPerLit);
            this.unitMmloPerL.setChecked(glycemiaObjCheckedMmloPerLit);
        }
        // Stored after the setTextWatcher calls above have used the old values; in this order the
        // next pass receives exactly the watchers that are now on the fields.
        if ((dirtyFlags & 0x401L) != 0) {
                this.mOldAfterMealFromTex = glycemiaObjAfterMealFromTextWatcher;
                this.mOldAfterMealToTextW = glycemiaObjAfterMealToTextWatcher;
                this.mOldBedTimeFromTextW = glycemiaObjBedTimeFromTextWatcher;
                this.mOldBedTimeToTextWat = glycemiaObjBedTimeToTextWatcher;
                this.mOldBeforeMealFromTe = glycemiaObjBeforeMealFromTextWatcher;
                this.mOldBeforeMealToText = glycemiaObjBeforeMealToTextWatcher;
                this.mOldThresholdTextWat = glycemiaObjThresholdTextWatcher;
        }
    }

    /**
     * Uses the app's default binding component.
     */
    public static GlycemiaObjectifFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GlycemiaObjectifFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for it.
        return (GlycemiaObjectifFragmentDataBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_glycemia_objectif, root, attachToRoot, bindingComponent);
    }

    public static GlycemiaObjectifFragmentDataBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GlycemiaObjectifFragmentDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_glycemia_objectif, null, false), bindingComponent);
    }

    public static GlycemiaObjectifFragmentDataBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GlycemiaObjectifFragmentDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The slot positions the constructor uses are fixed for this one layout, so any view whose
        // root tag is not this layout's tag is rejected with a RuntimeException before a binding
        // is built.
        if (!"layout/fragment_glycemia_objectif_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GlycemiaObjectifFragmentDataBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): glycemiaObj
        flag 1 (0x2L): glycemiaObj.usedGramsPerLit
        flag 2 (0x4L): glycemiaObj.beforeMealFrom
        flag 3 (0x8L): glycemiaObj.unitString
        flag 4 (0x10L): glycemiaObj.beforeMealTo
        flag 5 (0x20L): glycemiaObj.afterMealFrom
        flag 6 (0x40L): glycemiaObj.afterMealTo
        flag 7 (0x80L): glycemiaObj.bedTimeFrom
        flag 8 (0x100L): glycemiaObj.bedTimeTo
        flag 9 (0x200L): glycemiaObj.threshold
        flag 10 (0x400L): null
    flag mapping end*/
}
