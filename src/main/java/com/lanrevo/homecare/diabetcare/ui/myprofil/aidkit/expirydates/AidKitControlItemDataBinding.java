/*
 * Binds one row of the expiry-dates list, where a title string is shown in the row's text view.
 * setTitle stores the string, sets bit 0x1 and requests a rebind. executeBindings clears the bits
 * under the lock and writes the text when bit 0x1 or the full-refresh bit 0x2 is set. Both views
 * are found by tag, so there is no id table.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AidKitControlItemDataBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemContainer;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    private String mTitle;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public AidKitControlItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the row container and 1 is its text view. A layout whose types differ
        // fails at the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        // Tags of both views are set to null after lookup.
        this.itemContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets only the full-refresh bit 0x2. The 0x3 mask in executeBindings includes
                    // it, so the first pass writes the text even before any title is set.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the lock that setTitle and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 109 routes to setTitle and any other id returns false. A non-String value throws a
     * ClassCastException, while null is accepted as a title.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 109 :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Bits accumulate until the next executeBindings, so if several titles are set before it runs,
     * only the last one is written.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a title set during the pass marks a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // 0x3 is title (0x1) or full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setText(title);
        }
    }
    @NonNull
    public static AidKitControlItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitControlItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AidKitControlItemDataBinding)android.databinding.DataBindingUtil.<AidKitControlItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_aid_kit_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AidKitControlItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitControlItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the row is not attached, and bind still checks its root tag.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_aid_kit_control, null, false), bindingComponent);
    }
    @NonNull
    public static AidKitControlItemDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitControlItemDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose root tag matches item_aid_kit_control is accepted; any other view
        // throws with its actual tag in the message.
        if (!"layout/item_aid_kit_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AidKitControlItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
