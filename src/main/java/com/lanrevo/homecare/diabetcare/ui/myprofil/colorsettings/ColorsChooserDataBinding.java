/*
 * Binds the color-chooser layout to typed fields for the grid, the zone preview shapes, the OK
 * label and the toolbar, filled once in the constructor from a single mapBindings pass.
 * ColorsChooserActivity gets this binding through DataBindingUtil.setContentView; the static
 * inflate and bind methods lead to the same constructor, and bind first checks the layout tag. The
 * layout's two variables are accepted by setVariable but never stored. Their getters always return
 * 0 and their setters do nothing, so executeBindings only clears the dirty flags.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;

public class ColorsChooserDataBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 8 are the slots for the id-bearing views; slot 0 is the root, which is why
        // mapBindings is given 9.
        sViewsWithIds.put(R.id.colors_chooser_gridColors, 1);
        sViewsWithIds.put(R.id.colors_chooser_shapes_layout, 2);
        sViewsWithIds.put(R.id.colors_chooser_hypoglycemia, 3);
        sViewsWithIds.put(R.id.colors_chooser_alertness_left, 4);
        sViewsWithIds.put(R.id.colors_chooser_alertness_right, 5);
        sViewsWithIds.put(R.id.colors_chooser_textview_ok, 6);
        sViewsWithIds.put(R.id.colors_chooser_hyperglycemia, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // views
    @NonNull
    public final AppCompatTextView colorsChooserAlertnessLeft;
    @NonNull
    public final AppCompatTextView colorsChooserAlertnessRight;
    @NonNull
    public final RecyclerView colorsChooserGridColors;
    @NonNull
    public final AppCompatTextView colorsChooserHyperglycemia;
    @NonNull
    public final AppCompatTextView colorsChooserHypoglycemia;
    @NonNull
    public final RelativeLayout colorsChooserShapesLayout;
    @NonNull
    public final AppCompatTextView colorsChooserTextviewOk;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1;

    public ColorsChooserDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the eight mapped views plus the root at slot 0; each cast below must
        // match the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.colorsChooserAlertnessLeft = (AppCompatTextView) bindings[4];
        this.colorsChooserAlertnessRight = (AppCompatTextView) bindings[5];
        this.colorsChooserGridColors = (RecyclerView) bindings[1];
        this.colorsChooserHyperglycemia = (AppCompatTextView) bindings[7];
        this.colorsChooserHypoglycemia = (AppCompatTextView) bindings[3];
        this.colorsChooserShapesLayout = (RelativeLayout) bindings[2];
        this.colorsChooserTextviewOk = (AppCompatTextView) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The layout tag has been read by mapBindings, so it is cleared, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true; 0x4 is the value this class
            // uses for a full invalidation.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts as true and is cleared only in the default branch, so only ids 96 and 97 report
        // success.
        boolean variableSet = true;
        // the layout's two variables are accepted but not bound
        switch (variableId) {
            case 96:
            case 97:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Always returns 0, whatever setSelectDisable was given, because that setter keeps nothing.
     */
    public int getSelectDisable() {
        return 0;
    }

    public void setSelectDisable(int selectDisable) {
    }

    /**
     * Always returns 0, whatever setSelectColor was given, because that setter keeps nothing.
     */
    public int getSelectColor() {
        return 0;
    }

    public void setSelectColor(int selectColor) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; with no expressions to evaluate, the
        // pass only clears the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ColorsChooserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorsChooserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding for the result.
        return (ColorsChooserDataBinding) DataBindingUtil.<ColorsChooserDataBinding>inflate(inflater, R.layout.activity_colors_chooser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ColorsChooserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorsChooserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_colors_chooser, null, false), bindingComponent);
    }

    @NonNull
    public static ColorsChooserDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorsChooserDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's _0 variant; any other tag, null included, throws instead
        // of mapping the wrong views.
        if (!"layout/activity_colors_chooser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ColorsChooserDataBinding(bindingComponent, view);
    }

}
