/*
 * Binds the rapid-insulin row layout to a BindableRapidInsulinInjection and an editable flag.
 * Setters and property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the bindable getters the set
 * bits concern, and pushes the results into the three EditTexts and the editable container. The
 * bindable is observed as local field 0, so its property notifications arrive in onFieldChange and
 * become per-property bits. Outside construction, mDirtyFlags is read and written under the
 * instance lock.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;

public class RapidInsulinInjectionDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The delete button has no bound value, so it is found by its id and stored at index 5 of
        // the mapped views.
        sViewsWithIds.put(R.id.rapid_insulin_injection_button_delete, 5);
    }

    public final ImageView rapidInsulinInjectionButtonDelete;
    public final EditText rapidInsulinInjectionInputBolus;
    public final EditText rapidInsulinInjectionInputGlycemiaMax;
    public final EditText rapidInsulinInjectionInputGlycemiaMin;
    private final RelativeLayout rootLayout;
    private final LinearLayout editableLayout;

    // variables
    private BindableRapidInsulinInjection mRapidInsulinInjection;
    private boolean mEditable;

    /* dirty flags
        0x1L: rapidInsulinInjection
        0x2L: editable
        0x4L: rapidInsulinInjection.glycemiaMinQuantity
        0x8L: rapidInsulinInjection.glycemiaMaxQuantity
        0x10L: rapidInsulinInjection.bolusQuantity
        0x20L: invalidate all
    */
    private long mDirtyFlags = -1;

    public RapidInsulinInjectionDataBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 is the count of observable local fields: only the bindable, registered as id
        // 0.
        super(bindingComponent, root, 1);
        // Maps six views; the casts below rely on fixed indices: 0 root, 1 container, 2 min, 3
        // max, 4 bolus, 5 delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editableLayout = (LinearLayout) bindings[1];
        this.editableLayout.setTag(null);
        this.rapidInsulinInjectionButtonDelete = (ImageView) bindings[5];
        this.rapidInsulinInjectionInputBolus = (EditText) bindings[4];
        this.rapidInsulinInjectionInputBolus.setTag(null);
        this.rapidInsulinInjectionInputGlycemiaMax = (EditText) bindings[3];
        this.rapidInsulinInjectionInputGlycemiaMax.setTag(null);
        this.rapidInsulinInjectionInputGlycemiaMin = (EditText) bindings[2];
        this.rapidInsulinInjectionInputGlycemiaMin.setTag(null);
        setRootTag(root);
        // Schedules a first pass with everything dirty; until a bindable is set, the inputs get
        // null text and editable is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including one set only by a property callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 90: // rapidInsulinInjection
                setRapidInsulinInjection((BindableRapidInsulinInjection) variable);
                break;
            case 27: // editable
                setEditable((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * There is no comparison with the old value, so setting the same flag again still rebinds
     * visibility and enabled state.
     */
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public boolean getEditable() {
        return mEditable;
    }

    public void setRapidInsulinInjection(BindableRapidInsulinInjection RapidInsulinInjection) {
        // Registering the new object first moves observation to it, so property changes from a
        // previous bindable stop reaching onFieldChange.
        updateRegistration(0, RapidInsulinInjection);
        this.mRapidInsulinInjection = RapidInsulinInjection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BindableRapidInsulinInjection getRapidInsulinInjection() {
        return mRapidInsulinInjection;
    }

    public static RapidInsulinInjectionDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RapidInsulinInjectionDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RapidInsulinInjectionDataBinding) DataBindingUtil.<RapidInsulinInjectionDataBinding>inflate(inflater, R.layout.item_aid_kit_replacement_rapid_insulin_injection, root, attachToRoot, bindingComponent);
    }

    public static RapidInsulinInjectionDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RapidInsulinInjectionDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_aid_kit_replacement_rapid_insulin_injection, null, false), bindingComponent);
    }

    public static RapidInsulinInjectionDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RapidInsulinInjectionDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout; the two-argument inflate
        // depends on this check after a plain inflate.
        if (!"layout/item_aid_kit_replacement_rapid_insulin_injection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RapidInsulinInjectionDataBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRapidInsulin((BindableRapidInsulinInjection) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means all properties and marks the whole variable, while 40, 41 and 11 mark
     * only max, min or bolus. Unknown ids return false, so they request no rebind.
     */
    private boolean onChangeRapidInsulin(BindableRapidInsulinInjection RapidInsulin, int fieldId) {
        switch (fieldId) {
            case 0: { // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: { // glycemiaMaxQuantity
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 41: { // glycemiaMinQuantity
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 11: { // bolusQuantity
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rapidInsulinGlycemiaMaxQuantity = null;
        java.lang.String rapidInsulinBolusQuantity = null;
        boolean editable = mEditable;
        int editableVisibility = 0;
        java.lang.String rapidInsulinGlycemiaMinQuantity = null;
        BindableRapidInsulinInjection rapidInsulin = mRapidInsulinInjection;

        if ((dirtyFlags & 0x22L) != 0) {
                if (editable) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
        }
        // When editable is true the container is VISIBLE; when false it is GONE and takes no
        // layout space, rather than being hidden in place.
        if ((dirtyFlags & 0x22L) != 0) {
                // read (editable) ? (View.VISIBLE) : (View.GONE)
                editableVisibility = ((editable) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x3d combines the variable bit, the three property bits and invalidate-all; any of them
        // re-registers the current bindable and may read its getters.
        if ((dirtyFlags & 0x3dL) != 0) {
            updateRegistration(0, rapidInsulin);

            // Each property is read only when its own bit, the variable bit or invalidate-all is
            // set. Example: a glycemiaMaxQuantity change sets 0x8, which matches 0x29 but not 0x31
            // or 0x25, so only the max field is re-read and re-set.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With no bindable the strings stay null, and the matching inputs are then set
                    // to empty text.
                    if (rapidInsulin != null) {
                        // read rapidInsulin.glycemiaMaxQuantity
                        rapidInsulinGlycemiaMaxQuantity = rapidInsulin.getGlycemiaMaxQuantity();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (rapidInsulin != null) {
                        // read rapidInsulin.bolusQuantity
                        rapidInsulinBolusQuantity = rapidInsulin.getBolusQuantity();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (rapidInsulin != null) {
                        // read rapidInsulin.glycemiaMinQuantity
                        rapidInsulinGlycemiaMinQuantity = rapidInsulin.getGlycemiaMinQuantity();
                    }
            }
        }
        // Editable also toggles setEnabled on the three inputs, so read-only rows keep their text
        // but cannot be edited.
        if ((dirtyFlags & 0x22L) != 0) {
            this.editableLayout.setVisibility(editableVisibility);
            this.rapidInsulinInjectionInputBolus.setEnabled(editable);
            this.rapidInsulinInjectionInputGlycemiaMax.setEnabled(editable);
            this.rapidInsulinInjectionInputGlycemiaMin.setEnabled(editable);
        }
        // setText replaces whatever the user typed, so any pass that matches these bits discards
        // unsaved edits in that field.
        if ((dirtyFlags & 0x31L) != 0) {
            this.rapidInsulinInjectionInputBolus.setText(rapidInsulinBolusQuantity);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.rapidInsulinInjectionInputGlycemiaMax.setText(rapidInsulinGlycemiaMaxQuantity);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.rapidInsulinInjectionInputGlycemiaMin.setText(rapidInsulinGlycemiaMinQuantity);
        }
    }
}
