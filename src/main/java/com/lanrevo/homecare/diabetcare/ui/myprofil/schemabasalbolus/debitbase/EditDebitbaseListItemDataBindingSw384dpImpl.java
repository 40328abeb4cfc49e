/*
 * Binds one slot row the same way as EditDebitbaseListItemDataBindingImpl: a BindableEditDebitBase
 * and an editable flag drive four views through dirty-flag bits. Setters and the slot's property
 * callbacks only set bits and request a rebind. executeBindings then consumes the bits and
 * refreshes only the views whose mask includes a set bit. The slot, as local field 0, reports
 * from-hour and to-hour changes that update one text view each, while a new slot or a full binding
 * also replaces the number field's text, watcher and filters.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;

public class EditDebitbaseListItemDataBindingSw384dpImpl extends EditDebitbaseListItemDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private BindableEditDebitBase mDebitBase;
    private boolean mEditable;
    /**
     * Remembers the watcher from the last swap so it can be passed as the one being replaced.
     */
    private TextWatcher mOldNumbeOfUnitPerHo;

    public EditDebitbaseListItemDataBindingSw384dpImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root layout, 1 to 4 are delete, from, to and
        // numberUnit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditDebitbaseListItemDataBindingSw384dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observable field, the slot observed under id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            );
        this.delete.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberUnit.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings contains 0x10, so this single bit
                // refreshes all views; for example, 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one view still waits for its update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27: editable, 22: debitBase
        if (27 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (22 == variableId) {
            setDebitBase((BindableEditDebitBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        // Only bit 0x2 is set, which the 0x12 checks turn into a visibility and focus update.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getEditable() {
        return mEditable;
    }
    @Override
    public void setDebitBase(BindableEditDebitBase DebitBase) {
        // Registers this slot's property listener in place of the previous one, so events from a
        // recycled row's old slot stop arriving.
        updateRegistration(0, DebitBase);
        this.mDebitBase = DebitBase;
        synchronized(this) {
            // 0x1 lies in masks 0x11, 0x15, 0x19 and 0x1d, so a new slot refreshes the unit text,
            // the watcher and both hour texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BindableEditDebitBase getDebitBase() {
        return mDebitBase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the only observed field; other ids give false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDebitBase((BindableEditDebitBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebitBase(BindableEditDebitBase DebitBase, int fieldId) {
        // 0: all properties, 37: from hour, 112: to hour
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // 0x4 passes the checks for 0x15 and 0x1d only, so the next pass rewrites just
                    // the from text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    // 0x8 passes only the 0x19 and 0x1d checks, updating just the to text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and request nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset inside the lock so bits set concurrently survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        boolean editable = mEditable;
        String numberOfUnitPerHourDebitBaseNumberOfUnitPerHour = null;
        int editableVISIBLEViewGONE = 0;
        String fromHourStringDebitBaseFromHourString = null;
        String toHourStringDebitBaseToHourString = null;
        BindableEditDebitBase debitBase = mDebitBase;
        TextWatcher numbeOfUnitPerHourTextWatcher = null;

        // Visibility depends only on editable, so it is computed just when bit 0x2 or 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {


                if (editable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }


                // read editable ? View.VISIBLE : View.GONE
                editableVISIBLEViewGONE = (editable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // read DebitBase.numberOfUnitPerHour
                if ((dirtyFlags & 0x11L) != 0) {
                    // A null slot leaves every value null, so the texts are set to null.
                    if(debitBase != null) {
                        // read DebitBase.numberOfUnitPerHour
                        numberOfUnitPerHourDebitBaseNumberOfUnitPerHour = debitBase.getNumberOfUnitPerHour();
                        // read DebitBase.numbeOfUnitPerHourTextWatcher
                        numbeOfUnitPerHourTextWatcher = debitBase.getNumbeOfUnitPerHourTextWatcher();
                    }
                }
                // read DebitBase.toHourString
                if ((dirtyFlags & 0x19L) != 0) {
                    if(debitBase != null) {
                        toHourStringDebitBaseToHourString = debitBase.getToHourString();
                    }
                }
                // read DebitBase.fromHourString
                if ((dirtyFlags & 0x15L) != 0) {
                    if(debitBase != null) {
                        fromHourStringDebitBaseFromHourString = debitBase.getFromHourString();
                    }
                }

                // Keeps the observed object equal to the slot bound in mDebitBase.
                updateRegistration(0, debitBase);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The watcher is swapped before the text is set, so the previous slot's watcher never
            // receives this slot's value.
            DataBindingUtils.setTextWatcher(this.numberUnit, mOldNumbeOfUnitPerHo, numbeOfUnitPerHourTextWatcher);
            this.numberUnit.setText(numberOfUnitPerHourDebitBaseNumberOfUnitPerHour);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The decimal input filter is applied only on a full binding, not on each slot change.
            DataBindingUtils.setFilters(this.numberUnit, FormUtils.numberDecimalFilter());
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The delete icon is GONE rather than INVISIBLE while not editable, so it takes no
            // space.
            this.delete.setVisibility(editableVISIBLEViewGONE);
            // Both focus flags are set together so a non-editable row cannot be focused by touch
            // or by keyboard.
            this.numberUnit.setFocusable(editable);
            this.numberUnit.setFocusableInTouchMode(editable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.from.setText(fromHourStringDebitBaseFromHourString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.to.setText(toHourStringDebitBaseToHourString);
        }
        if ((dirtyFlags & 0x11L) != 0) { {
                // Saved under the same 0x11 condition as the swap above, so the stored watcher is
                // the one now on numberUnit.
                mOldNumbeOfUnitPerHo = numbeOfUnitPerHourTextWatcher;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: debitBase
        0x2L: editable
        0x4L: debitBase from hour
        0x8L: debitBase to hour
        0x10L: initial binding
        0x20L / 0x40L: editable ? View.VISIBLE : View.GONE
    */
}
