/*
 * Binds the colour-settings layout, whose root is a ScrollView, by collecting 22 identified child
 * views into fields of the parent binding class. The static table assigns each view id a slot in
 * the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass in its own parameter order. The layout declares no variables and observes no fields.
 * The dirty-flag methods therefore only track whether a rebind was requested, and executeBindings
 * sets nothing on the views.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class ColorsSettingsFragmentDataBindingImpl extends ColorsSettingsFragmentDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root ScrollView; the highest slot, 22, is why
        // mapBindings is asked for 23 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colors_settings_hypoglycemia_layout, 1);
        sViewsWithIds.put(R.id.colors_settings_textview_hypoglycemie, 2);
        sViewsWithIds.put(R.id.colors_settings_shape_hypoglycemie, 3);
        sViewsWithIds.put(R.id.colors_settings_hyperglycemia_layout, 4);
        sViewsWithIds.put(R.id.colors_settings_textview_hyperglycemie, 5);
        sViewsWithIds.put(R.id.colors_settings_shape_hyperglycemie, 6);
        sViewsWithIds.put(R.id.colors_settings_beyond_20_layout, 7);
        sViewsWithIds.put(R.id.colors_settings_textview_beyond_20, 8);
        sViewsWithIds.put(R.id.colors_settings_beyond_20, 9);
        sViewsWithIds.put(R.id.colors_settings_textview_example, 10);
        sViewsWithIds.put(R.id.colors_setting_shapes_layout, 11);
        sViewsWithIds.put(R.id.colors_settings_hypoglycemia, 12);
        sViewsWithIds.put(R.id.colors_settings_shape_vigilance_left, 13);
        sViewsWithIds.put(R.id.colors_settings_shape_vigilance_right, 14);
        sViewsWithIds.put(R.id.colors_settings_textview_ok, 15);
        sViewsWithIds.put(R.id.colors_settings_hyperglycemia, 16);
        sViewsWithIds.put(R.id.colors_settings_textview_before_meals, 17);
        sViewsWithIds.put(R.id.colors_settings_textview_before_meals_datas, 18);
        sViewsWithIds.put(R.id.colors_settings_textview_after_meals, 19);
        sViewsWithIds.put(R.id.colors_settings_textview_after_meals_datas, 20);
        sViewsWithIds.put(R.id.colors_settings_textview_at_bedtime, 21);
        sViewsWithIds.put(R.id.colors_settings_textview_at_bedtime_datas, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ColorsSettingsFragmentDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 23 views: the root at index 0 and every
        // id from sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ColorsSettingsFragmentDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[11] (id colors_setting_shapes_layout) comes first and bindings[9] (id
        // colors_settings_beyond_20) second. Moving a slot in the static table without changing
        // the matching index here would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough because hasPendingBindings only tests for a non-zero
                // value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll either lands before
        // the clear or leaves a fresh non-zero flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
