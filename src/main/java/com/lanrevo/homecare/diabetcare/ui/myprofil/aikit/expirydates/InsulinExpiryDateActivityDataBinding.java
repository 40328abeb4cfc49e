/*
 * Binds the aid-kit expiry-date screen layout to typed view fields, which the constructor fills
 * once from a single mapBindings pass over the inflated tree. The class declares no bindable
 * variables: setVariable always returns false and onFieldChange ignores every change, so the
 * dirty-flag rebind cycle (invalidateAll, hasPendingBindings, executeBindings) only sets and
 * clears one flag. Each static inflate overload either goes through DataBindingUtil.inflate or
 * inflates the layout and passes the root to bind. bind checks the root's layout tag before
 * constructing the binding.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aikit.expirydates;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public class InsulinExpiryDateActivityDataBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id-bearing view gets a slot in the bindings array; slot 0 holds the root, as the
        // constructor's cast of bindings[0] shows, so these indexes 1 to 7 must match the casts
        // below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.aid_kit_text_name, 2);
        sViewsWithIds.put(R.id.input_expiry_date, 3);
        sViewsWithIds.put(R.id.switch_calendar_sync, 4);
        sViewsWithIds.put(R.id.container_alert, 5);
        sViewsWithIds.put(R.id.text_alert, 6);
        sViewsWithIds.put(R.id.img_alert_arrow, 7);
    }

    // views
    @NonNull
    public final TextView aidKitTextName;
    @NonNull
    public final RelativeLayout containerAlert;
    @NonNull
    public final ImageView imgAlertArrow;
    @NonNull
    public final EditText inputExpiryDate;
    /**
     * The root CoordinatorLayout stays private; the constructor only clears its tag.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final SwitchCompat switchCalendarSync;
    @NonNull
    public final TextView textAlert;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public InsulinExpiryDateActivityDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 8 is one more than the highest index in sViewsWithIds, covering the seven
        // id-bearing views plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aidKitTextName = (TextView) bindings[2];
        this.containerAlert = (RelativeLayout) bindings[5];
        this.imgAlertArrow = (ImageView) bindings[7];
        this.inputExpiryDate = (EditText) bindings[3];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag has already been read by mapBindings, so it is cleared here and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.switchCalendarSync = (SwitchCompat) bindings[4];
        this.textAlert = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with nothing bound, that pass only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use, so a
            // reader on another thread never sees a partial update.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id is rejected.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notifications are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; since there are no expressions to
        // evaluate, the copy is unused and the pass only clears the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding for the result.
        return (InsulinExpiryDateActivityDataBinding) DataBindingUtil.<InsulinExpiryDateActivityDataBinding>inflate(inflater, R.layout.activity_aid_kit_expiry_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_aid_kit_expiry_date, null, false), bindingComponent);
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InsulinExpiryDateActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag proves the view came from this layout's _0 variant; any other tag, null
        // included, throws rather than mapping the wrong views.
        if (!"layout/activity_aid_kit_expiry_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsulinExpiryDateActivityDataBinding(bindingComponent, view);
    }

}
