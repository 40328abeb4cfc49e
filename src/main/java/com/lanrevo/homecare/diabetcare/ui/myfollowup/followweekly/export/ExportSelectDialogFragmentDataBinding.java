/*
 * Holds typed references to the views of the dialog_export_period_select layout, so the export
 * dialog can reach its radio buttons and buttons without lookups. The static table maps each view
 * id to a slot in the array that mapBindings fills, and the constructor casts each slot to its
 * field. The layout binds no variables, so the dirty flag only records whether executeBindings has
 * run since the last invalidateAll. Every inflate and bind factory ends in the constructor, either
 * through DataBindingUtil or through bind, which first checks the root's layout tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.lanrevo.homecare.diabetcare.R;

public class ExportSelectDialogFragmentDataBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the constructor. Slot 0 is reserved for the
        // root ScrollView, which has no entry here, so nine slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.period_radio_1, 1);
        sViewsWithIds.put(R.id.period_radio_2, 2);
        sViewsWithIds.put(R.id.period_radio_3, 3);
        sViewsWithIds.put(R.id.period_radio_4, 4);
        sViewsWithIds.put(R.id.version_radio_1, 5);
        sViewsWithIds.put(R.id.version_radio_2, 6);
        sViewsWithIds.put(R.id.button_cancel, 7);
        sViewsWithIds.put(R.id.button_validate, 8);
    }

    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll in the constructor sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonValidate;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RadioButton periodRadio1;
    @NonNull
    public final RadioButton periodRadio2;
    @NonNull
    public final RadioButton periodRadio3;
    @NonNull
    public final RadioButton periodRadio4;
    @NonNull
    public final RadioButton versionRadio1;
    @NonNull
    public final RadioButton versionRadio2;

    public ExportSelectDialogFragmentDataBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is passed because the binding observes no fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonCancel = (Button) bindings[7];
        this.buttonValidate = (Button) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it, and setRootTag then ties
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.periodRadio1 = (RadioButton) bindings[1];
        this.periodRadio2 = (RadioButton) bindings[2];
        this.periodRadio3 = (RadioButton) bindings[3];
        this.periodRadio4 = (RadioButton) bindings[4];
        this.versionRadio1 = (RadioButton) bindings[5];
        this.versionRadio2 = (RadioButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the single pending rebind; requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or from any invalidateAll until executeBindings has
            // reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. With no bound expressions there is nothing
        // further to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ExportSelectDialogFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExportSelectDialogFragmentDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExportSelectDialogFragmentDataBinding>inflate(inflater, R.layout.dialog_export_period_select, root, attachToRoot, bindingComponent);
    }
    public static ExportSelectDialogFragmentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExportSelectDialogFragmentDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached, and bind then checks its tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.dialog_export_period_select, null, false), bindingComponent);
    }
    public static ExportSelectDialogFragmentDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExportSelectDialogFragmentDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this tag, so the RuntimeException keeps a binding
        // from being built over the wrong views.
        if (!"layout/dialog_export_period_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExportSelectDialogFragmentDataBinding(bindingComponent, view);
    }
}
