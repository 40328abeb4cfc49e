/*
 * Binds a slice row's three decimal fields to a BindableSlice: each field shows the slice's
 * formatted value and gets a text watcher from it that writes edits back. setSlice observes the
 * slice in slot 0 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the bits
 * under the lock; for either bit it swaps watchers and sets the texts, while input filters are set
 * only for bit 0x2. The watchers installed in one pass are kept in the mOld fields and handed over
 * as the previous ones in the next.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;
import com.lanrevo.homecare.diabetcare.ui.common.FormUtils;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addglycemiaslice.BindableSlice;

public class SliceListItemDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used; slots 0 to 3 hold the root, the from, to and unit fields in that order.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText fromValue;
    private final RelativeLayout rootLayout;
    public final EditText numberUnit;
    public final EditText toValue;
    /**
     * Watchers installed by the last pass, null before the first; each is passed to setTextWatcher
     * together with its replacement.
     */
    private TextWatcher mOldFromValueTextWatcher;
    private TextWatcher mOldNumberOfUnitTextWatcher;
    private TextWatcher mOldToValueTextWatcher;
    private BindableSlice mSlice;
    /**
     * Every bit is set at first, so bindings count as pending until executed.
     */
    private long mDirtyFlags = -1L;
    public SliceListItemDataBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, used for the current BindableSlice.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fromValue = (EditText) bindings[1];
        this.fromValue.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberUnit = (EditText) bindings[3];
        this.numberUnit.setTag(null);
        this.toValue = (EditText) bindings[2];
        this.toValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // slice
            case 103 :
                setSlice((BindableSlice) variable);
                return true;
        }
        return false;
    }

    public void setSlice(BindableSlice Slice) {
        // Moves observation to the new slice, so notifications from the slice this row showed
        // before no longer mark it dirty; null clears the slot.
        updateRegistration(0, Slice);
        this.mSlice = Slice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BindableSlice getSlice() {
        return mSlice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id is ignored.
                return onChangeSlice((BindableSlice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlice(BindableSlice Slice, int fieldId) {
        switch (fieldId) {
            // any property of the slice
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class the change matters, so the bindings
                        // run again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fromValueSliceFromValue = null;
        BindableSlice slice = mSlice;
        TextWatcher fromValueJavaLangObjectNullFromValueTextWatcherFromValueTextWatcher = null;
        String toValueSliceToValue = null;
        String numberOfUnitSliceNumberOfUnit = null;
        TextWatcher toValueJavaLangObjectNullToValueTextWatcherToValueTextWatcher = null;
        TextWatcher numberOfUnitJavaLangObjectNullNumberOfUnitTextWatcherNumberOfUnitTextWatcher = null;

        // Either bit re-reads everything from the slice; with a null slice every watcher and text
        // stays null, which empties the fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // Registers again so the observed object matches the slice read in this pass.
                updateRegistration(0, slice);


                if (slice != null) {
                    // read slice.toValueTextWatcher
                    toValueJavaLangObjectNullToValueTextWatcherToValueTextWatcher = slice.getToValueTextWatcher();
                    // read slice.numberOfUnitTextWatcher
                    numberOfUnitJavaLangObjectNullNumberOfUnitTextWatcherNumberOfUnitTextWatcher = slice.getNumberOfUnitTextWatcher();
                    // read slice.fromValueTextWatcher
                    fromValueJavaLangObjectNullFromValueTextWatcherFromValueTextWatcher = slice.getFromValueTextWatcher();
                    // read slice.fromValue
                    fromValueSliceFromValue = slice.getFromValue();
                    // read slice.toValue
                    toValueSliceToValue = slice.getToValue();
                    // read slice.numberOfUnit
                    numberOfUnitSliceNumberOfUnit = slice.getNumberOfUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For each field the watcher swap comes before setText, so the text is set with
                // the current slice's watcher already in place.
                DataBindingUtils.setTextWatcher(this.fromValue, mOldFromValueTextWatcher, fromValueJavaLangObjectNullFromValueTextWatcherFromValueTextWatcher);
                this.fromValue.setText(fromValueSliceFromValue);
                DataBindingUtils.setTextWatcher(this.numberUnit, mOldNumberOfUnitTextWatcher, numberOfUnitJavaLangObjectNullNumberOfUnitTextWatcherNumberOfUnitTextWatcher);
                this.numberUnit.setText(numberOfUnitSliceNumberOfUnit);
                DataBindingUtils.setTextWatcher(this.toValue, mOldToValueTextWatcher, toValueJavaLangObjectNullToValueTextWatcherToValueTextWatcher);
                this.toValue.setText(toValueSliceToValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The filters depend on no slice value, so they are set only on a full refresh,
                // such as the one the constructor requests, not on every slice change.
                DataBindingUtils.setFilters(this.fromValue, FormUtils.numberDecimalFilter());
                DataBindingUtils.setFilters(this.numberUnit, FormUtils.numberDecimalFilter());
                DataBindingUtils.setFilters(this.toValue, FormUtils.numberDecimalFilter());
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Saved after the views are updated, so the next pass hands these over as the previous
            // watchers.
            mOldFromValueTextWatcher = fromValueJavaLangObjectNullFromValueTextWatcherFromValueTextWatcher;
            mOldNumberOfUnitTextWatcher = numberOfUnitJavaLangObjectNullNumberOfUnitTextWatcherNumberOfUnitTextWatcher;
            mOldToValueTextWatcher = toValueJavaLangObjectNullToValueTextWatcherToValueTextWatcher;
        }
    }
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SliceListItemDataBinding)DataBindingUtil.<SliceListItemDataBinding>inflate(inflater, R.layout.item_edit_bolus_add_slice_slice, root, attachToRoot, bindingComponent);
    }
    public static SliceListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_edit_bolus_add_slice_slice, null, false), bindingComponent);
    }
    public static SliceListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SliceListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout is rejected with a RuntimeException.
        if (!"layout/item_edit_bolus_add_slice_slice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SliceListItemDataBinding(bindingComponent, view);
    }
}
