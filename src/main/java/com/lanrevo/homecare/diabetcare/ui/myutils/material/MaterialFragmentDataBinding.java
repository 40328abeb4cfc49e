/*
 * Binds the material screen layout to nine values describing an insulin pump, an insulin and two
 * catheters, and writes each group as one line of text into one of four EditText fields. Setters
 * store a value, set a bit in a shared dirty mask and request a rebind. executeBindings later
 * takes a snapshot of that mask and clears it, derives flags for null and empty values, and
 * updates only the fields whose inputs changed. The constructor takes the eight views out of the
 * inflated tree and marks everything dirty, so the first pass fills all four fields. Static
 * inflate and bind helpers build instances from the fragment_material layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.material;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class MaterialFragmentDataBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding slots 5 to 7 to the views that have ids but no bound expressions, so
     * mapBindings finds them by id instead of by layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.serial, 5);
        sViewsWithIds.put(R.id.prescription, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    public final android.widget.ImageView arrow;
    /**
     * The four EditTexts are the only views this class writes to; each one shows the text built
     * from one group of variables.
     */
    public final android.widget.EditText firstCatheterMarkModel;
    public final android.widget.EditText insulinMarkModel;
    public final android.widget.EditText insulinPumpMarkModel;
    private final android.widget.ScrollView mboundView0;
    public final android.support.v7.widget.CardView prescription;
    public final android.widget.EditText secondCatheterMarkModel;
    public final android.widget.EditText serial;
    // variables
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Model mSecondCatheterModel;
    private java.lang.Float mSecondCatheterSize;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark mInsulinPumpMark;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark mSecondCatheterMark;
    private java.lang.Float mFirstCatheterSize;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark mInsulinMark;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark mFirstCatheterMark;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Model mFirstCatheterModel;
    private com.lanrevo.homecare.diabetcare.applogic.material.entity.Model mInsulinPumpModel;
    /**
     * Bits 0x1 to 0x100 mark which variable was set since the last pass: 0x1 second catheter
     * model, 0x2 its size, 0x4 pump mark, 0x8 second catheter mark, 0x10 first catheter size, 0x20
     * insulin mark, 0x40 first catheter mark, 0x80 first catheter model, 0x100 pump model. Bit
     * 0x200 forces a full rebind. The starting value -1L sets every bit until invalidateAll in the
     * constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public MaterialFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root tree into an array of 8 slots: tagged bound views go to slots 0 to 4, and
        // the id-mapped views go to slots 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[7];
        this.firstCatheterMarkModel = (android.widget.EditText) bindings[2];
        // Clears the binding tag on each bound view once it has been captured, so the view no
        // longer carries the marker used to find it.
        this.firstCatheterMarkModel.setTag(null);
        this.insulinMarkModel = (android.widget.EditText) bindings[4];
        this.insulinMarkModel.setTag(null);
        this.insulinPumpMarkModel = (android.widget.EditText) bindings[1];
        this.insulinPumpMarkModel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.prescription = (android.support.v7.widget.CardView) bindings[6];
        this.secondCatheterMarkModel = (android.widget.EditText) bindings[3];
        this.secondCatheterMarkModel.setTag(null);
        this.serial = (android.widget.EditText) bindings[5];
        // The root tag must be set before invalidateAll, so that the binding can later be found
        // again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside every group mask tested in executeBindings (0x304, 0x20b,
                // 0x220, 0x2d0), so all four text fields are recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including derived bits that are only set on the local
            // copy inside executeBindings and never on this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. The cast throws ClassCastException if
        // the value has the wrong type for that id.
        if (94 == variableId) {
            setSecondCatheterModel((com.lanrevo.homecare.diabetcare.applogic.material.entity.Model) variable);
        }
        else if (95 == variableId) {
            setSecondCatheterSize((java.lang.Float) variable);
        }
        else if (57 == variableId) {
            setInsulinPumpMark((com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark) variable);
        }
        else if (93 == variableId) {
            setSecondCatheterMark((com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark) variable);
        }
        else if (34 == variableId) {
            setFirstCatheterSize((java.lang.Float) variable);
        }
        else if (56 == variableId) {
            setInsulinMark((com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark) variable);
        }
        else if (32 == variableId) {
            setFirstCatheterMark((com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark) variable);
        }
        else if (33 == variableId) {
            setFirstCatheterModel((com.lanrevo.homecare.diabetcare.applogic.material.entity.Model) variable);
        }
        else if (58 == variableId) {
            setInsulinPumpModel((com.lanrevo.homecare.diabetcare.applogic.material.entity.Model) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false so the caller can tell the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the value, set its own dirty bit under the lock,
     * then ask for a rebind. Null is accepted and later makes the matching text field empty.
     */
    public void setSecondCatheterModel(com.lanrevo.homecare.diabetcare.applogic.material.entity.Model SecondCatheterModel) {
        this.mSecondCatheterModel = SecondCatheterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the work; the text fields change when executeBindings runs,
        // not inside this call.
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Model getSecondCatheterModel() {
        return mSecondCatheterModel;
    }
    /**
     * A null size empties the second catheter field even when its mark and model are both set.
     */
    public void setSecondCatheterSize(java.lang.Float SecondCatheterSize) {
        this.mSecondCatheterSize = SecondCatheterSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public java.lang.Float getSecondCatheterSize() {
        return mSecondCatheterSize;
    }
    /**
     * The pump field needs only the mark and the model; it shows no size.
     */
    public void setInsulinPumpMark(com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark InsulinPumpMark) {
        this.mInsulinPumpMark = InsulinPumpMark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark getInsulinPumpMark() {
        return mInsulinPumpMark;
    }
    public void setSecondCatheterMark(com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark SecondCatheterMark) {
        this.mSecondCatheterMark = SecondCatheterMark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark getSecondCatheterMark() {
        return mSecondCatheterMark;
    }
    /**
     * Dirty bit 0x10 belongs to the first catheter group mask 0x2d0, so setting the size alone
     * refreshes that field.
     */
    public void setFirstCatheterSize(java.lang.Float FirstCatheterSize) {
        this.mFirstCatheterSize = FirstCatheterSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    public java.lang.Float getFirstCatheterSize() {
        return mFirstCatheterSize;
    }
    /**
     * The insulin field depends on this value alone, through mask 0x220.
     */
    public void setInsulinMark(com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark InsulinMark) {
        this.mInsulinMark = InsulinMark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark getInsulinMark() {
        return mInsulinMark;
    }
    public void setFirstCatheterMark(com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark FirstCatheterMark) {
        this.mFirstCatheterMark = FirstCatheterMark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark getFirstCatheterMark() {
        return mFirstCatheterMark;
    }
    /**
     * Together with the first catheter mark and size, this value decides whether the first
     * catheter field is blank.
     */
    public void setFirstCatheterModel(com.lanrevo.homecare.diabetcare.applogic.material.entity.Model FirstCatheterModel) {
        this.mFirstCatheterModel = FirstCatheterModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Model getFirstCatheterModel() {
        return mFirstCatheterModel;
    }
    /**
     * Bit 0x100 joins bit 0x4 of the pump mark in mask 0x304.
     */
    public void setInsulinPumpModel(com.lanrevo.homecare.diabetcare.applogic.material.entity.Model InsulinPumpModel) {
        this.mInsulinPumpModel = InsulinPumpModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.applogic.material.entity.Model getInsulinPumpModel() {
        return mInsulinPumpModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor gets 0 of them), so only the
        // setters and invalidateAll trigger updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read into locals once, so a single pass works on one consistent set of
        // values even if a setter runs at the same time.
        boolean insulinPumpMarkNull = false;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Model secondCatheterModel = mSecondCatheterModel;
        java.lang.Float secondCatheterSize = mSecondCatheterSize;
        java.lang.String insulinMarkName = null;
        boolean insulinPumpModelNull = false;
        boolean firstCatheterMarkNull = false;
        java.lang.String insulinPumpMarkName = null;
        java.lang.String insulinPumpModelName = null;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark insulinPumpMark = mInsulinPumpMark;
        boolean firstCatheterMarkOrModelNull = false;
        boolean firstCatheterEmpty = false;
        boolean secondCatheterModelNull = false;
        java.lang.String firstCatheterFullText = null;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark secondCatheterMark = mSecondCatheterMark;
        java.lang.String firstCatheterModelName = null;
        java.lang.Float firstCatheterSize = mFirstCatheterSize;
        boolean insulinPumpEmpty = false;
        boolean insulinMarkNull = false;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark insulinMark = mInsulinMark;
        java.lang.String secondCatheterMarkName = null;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark firstCatheterMark = mFirstCatheterMark;
        boolean firstCatheterModelNull = false;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Model firstCatheterModel = mFirstCatheterModel;
        java.lang.String firstCatheterMarkName = null;
        java.lang.String firstCatheterText = null;
        com.lanrevo.homecare.diabetcare.applogic.material.entity.Model insulinPumpModel = mInsulinPumpModel;
        java.lang.String insulinPumpFullText = null;
        java.lang.String insulinText = null;
        java.lang.String insulinPumpText = null;
        java.lang.String secondCatheterFullText = null;
        java.lang.String secondCatheterText = null;
        boolean secondCatheterSizeNull = false;
        boolean secondCatheterEmpty = false;
        java.lang.String secondCatheterModelName = null;
        boolean secondCatheterMarkNull = false;
        boolean firstCatheterSizeNull = false;
        boolean secondCatheterMarkOrModelNull = false;

        // Each group mask is the OR of its variables' bits plus 0x200. For example, 0x304 is
        // 0x200, 0x100 (pump model) and 0x4 (pump mark).
        if ((dirtyFlags & 0x304L) != 0) {
            insulinPumpMarkNull = insulinPumpMark == null;
            if((dirtyFlags & 0x304L) != 0) {
                if (insulinPumpMarkNull) {
                    // The high bits record outcomes on the local copy only. Later steps test them
                    // to decide which values are worth reading: 0x8000000 means the pump mark is
                    // null, 0x4000000 means it is present.
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            secondCatheterMarkNull = secondCatheterMark == null;
            if((dirtyFlags & 0x20bL) != 0) {
                if (secondCatheterMarkNull) {
                    // 0x8000 or 0x4000 records whether the second catheter mark is null; 0x4000
                    // later allows the model null check.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            insulinMarkNull = insulinMark == null;
            if((dirtyFlags & 0x220L) != 0) {
                if (insulinMarkNull) {
                    // 0x1000000 is set only for a present insulin mark and later gates the call to
                    // name().
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            firstCatheterMarkNull = firstCatheterMark == null;
            if((dirtyFlags & 0x2d0L) != 0) {
                if (firstCatheterMarkNull) {
                    // 0x400 means the first catheter mark is present, so the model still needs
                    // checking.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // The model is only checked when the mark is present; if the mark is null this flag stays
        // false, but it is not used in that case.
        if ((dirtyFlags & 0x4000L) != 0) {
            secondCatheterModelNull = secondCatheterModel == null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (insulinMark != null) {
                insulinMarkName = insulinMark.name();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            firstCatheterModelNull = firstCatheterModel == null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            insulinPumpModelNull = insulinPumpModel == null;
        }
        // Combines mark and model: true if either is null. Example: mark present and model null
        // gives true and sets 0x800000.
        if ((dirtyFlags & 0x2d0L) != 0) {
            if (firstCatheterMarkNull) {
                firstCatheterMarkOrModelNull = true;
            } else {
                firstCatheterMarkOrModelNull = firstCatheterModelNull;
            }
            if((dirtyFlags & 0x2d0L) != 0) {
                if (firstCatheterMarkOrModelNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // The same rule for the second catheter: 0x20000 means mark or model is missing, 0x10000
        // means both are present and the size must be checked.
        if ((dirtyFlags & 0x20bL) != 0) {
            if (secondCatheterMarkNull) {
                secondCatheterMarkOrModelNull = true;
            } else {
                secondCatheterMarkOrModelNull = secondCatheterModelNull;
            }
            if((dirtyFlags & 0x20bL) != 0) {
                if (secondCatheterMarkOrModelNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // A null insulin mark blanks the field; otherwise the field shows the mark's name().
        if ((dirtyFlags & 0x220L) != 0) {
            if (insulinMarkNull) {
                insulinText = "";
            } else {
                insulinText = insulinMarkName;
            }
        }
        // The pump counts as empty when either its mark or its model is null, and 0x40000 (not
        // empty) allows the text to be built.
        if ((dirtyFlags & 0x304L) != 0) {
            if (insulinPumpMarkNull) {
                insulinPumpEmpty = true;
            } else {
                insulinPumpEmpty = insulinPumpModelNull;
            }
            if((dirtyFlags & 0x304L) != 0) {
                if (insulinPumpEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Size is only checked once mark and model are known to be present; otherwise the size
        // does not matter.
        if ((dirtyFlags & 0x10000L) != 0) {
            secondCatheterSizeNull = secondCatheterSize == null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            firstCatheterSizeNull = firstCatheterSize == null;
        }
        // This only runs when both pump mark and model are non-null, so both name() calls happen.
        // Names "A" and "B" give "A, B".
        if ((dirtyFlags & 0x40000L) != 0) {
            if (insulinPumpMark != null) {
                insulinPumpMarkName = insulinPumpMark.name();
            }
            java.lang.String insulinPumpNameWithComma = (insulinPumpMarkName) + ", ";
            if (insulinPumpModel != null) {
                insulinPumpModelName = insulinPumpModel.name();
            }
            insulinPumpFullText = (insulinPumpNameWithComma) + (insulinPumpModelName);
        }
        // The second catheter is empty if the mark or the model is missing, or if both are present
        // and the size is null.
        if ((dirtyFlags & 0x20bL) != 0) {
            if (secondCatheterMarkOrModelNull) {
                secondCatheterEmpty = true;
            } else {
                secondCatheterEmpty = secondCatheterSizeNull;
            }
            if((dirtyFlags & 0x20bL) != 0) {
                if (secondCatheterEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // The pump text is either empty or the full "mark, model" string from above.
        if ((dirtyFlags & 0x304L) != 0) {
            if (insulinPumpEmpty) {
                insulinPumpText = "";
            } else {
                insulinPumpText = insulinPumpFullText;
            }
        }
        // Trace for the first catheter with mark and model present and size null: 0x400, then
        // 0x400000, then size null, so it is empty, 0x200000 is set, and the field is blanked.
        if ((dirtyFlags & 0x2d0L) != 0) {
            if (firstCatheterMarkOrModelNull) {
                firstCatheterEmpty = true;
            } else {
                firstCatheterEmpty = firstCatheterSizeNull;
            }
            if((dirtyFlags & 0x2d0L) != 0) {
                if (firstCatheterEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x1000 is set only when mark, model and size are all present. Names "A" and "B" with
        // size 6.0f give "A, B, 6.0 mm" through Float string conversion.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (secondCatheterMark != null) {
                secondCatheterMarkName = secondCatheterMark.name();
            }
            if (secondCatheterModel != null) {
                secondCatheterModelName = secondCatheterModel.name();
            }
            // "<mark>, <model>, <size> mm"
            secondCatheterFullText = (secondCatheterMarkName) + ", " + (secondCatheterModelName) + ", " + (secondCatheterSize) + (" mm");
        }
        // The same format for the first catheter, built only under 0x100000, which means all three
        // values are present.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (firstCatheterMark != null) {
                firstCatheterMarkName = firstCatheterMark.name();
            }
            if (firstCatheterModel != null) {
                firstCatheterModelName = firstCatheterModel.name();
            }
            firstCatheterFullText = (firstCatheterMarkName) + ", " + (firstCatheterModelName) + ", " + (firstCatheterSize) + (" mm");
        }
        // The final text is resolved only when the group is dirty; otherwise it stays null and the
        // setText call below is skipped.
        if ((dirtyFlags & 0x20bL) != 0) {
            if (secondCatheterEmpty) {
                secondCatheterText = "";
            } else {
                secondCatheterText = secondCatheterFullText;
            }
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            if (firstCatheterEmpty) {
                firstCatheterText = "";
            } else {
                firstCatheterText = firstCatheterFullText;
            }
        }
        // Each field is written only when its group mask was dirty at the start of the pass, so
        // setting one variable does not rewrite the other three fields.
        if ((dirtyFlags & 0x2d0L) != 0) {
            this.firstCatheterMarkModel.setText(firstCatheterText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.insulinMarkModel.setText(insulinText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.insulinPumpMarkModel.setText(insulinPumpText);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            this.secondCatheterMarkModel.setText(secondCatheterText);
        }
    }

    /**
     * Uses the default binding component; attachToRoot has the same meaning as in LayoutInflater.
     */
    public static MaterialFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_material and builds the binding for its root. The cast
        // assumes that layout maps to this class.
        return (MaterialFragmentDataBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_material, root, attachToRoot, bindingComponent);
    }

    public static MaterialFragmentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialFragmentDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_material, null, false), bindingComponent);
    }

    public static MaterialFragmentDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MaterialFragmentDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag for fragment_material is accepted; any other view,
        // including one with no tag, throws RuntimeException with the tag it found.
        if (!"layout/fragment_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MaterialFragmentDataBinding(bindingComponent, view);
    }
}
