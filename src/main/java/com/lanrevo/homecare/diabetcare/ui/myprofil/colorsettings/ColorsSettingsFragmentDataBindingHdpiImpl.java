/*
 * Concrete binding for one variant of fragment_colors_setting, with no bound variables. A static
 * table gives each view id a slot in an array that mapBindings fills from the view tree. The
 * constructor hands those slots to the superclass in its parameter order. The rebinding methods
 * only keep the dirty flag in step; executeBindings clears the flag and writes nothing to the
 * views.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class ColorsSettingsFragmentDataBindingHdpiImpl extends ColorsSettingsFragmentDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 hold the views with ids; slot 0 is kept for the root ScrollView, which is
        // why mapBindings is asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ColorsSettingsFragmentDataBindingHdpiImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ColorsSettingsFragmentDataBindingHdpiImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot matches its parameter: for
        // example bindings[11] is colors_setting_shapes_layout, the first view parameter, and
        // bindings[9] is colors_settings_beyond_20.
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because mDirtyFlags starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock invalidateAll uses, so a flag set
        // concurrently is either seen here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
