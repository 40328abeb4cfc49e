/*
 * Binds a single title string into the TextView of the item_followup_catheter layout, whose
 * RelativeLayout root holds that one text view. setTitle stores the value, sets a dirty bit and
 * schedules a rebind, and executeBindings then copies the value into the text view. No view ids
 * are mapped, so both views come from tagged slots: 0 for the root and 1 for the text.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class CatheterItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.RelativeLayout itemContainer;
    private final android.widget.TextView titleText;
    private String mTitle;
    /**
     * Bit 0x1 means the title changed and 0x2 means everything is invalid; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CatheterItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 mask in executeBindings accepts, so the first pass always
     * writes the text, null if no title was given.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
     * Id 109 is the title, and any other id returns false. A value that is not a String throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 109 :
                setTitle((String) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bit set by a later setTitle
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGetTitle = null;

        titleGetTitle = getTitle();

        // Example: after setTitle("x") the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text
        // becomes x; with flags of 0, a pass leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(titleGetTitle);
        }
    }
    public static CatheterItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CatheterItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_catheter, root, attachToRoot, bindingComponent);
    }
    public static CatheterItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_catheter, null, false), bindingComponent);
    }
    public static CatheterItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CatheterItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag and reports the tag it found.
        if (!"layout/item_followup_catheter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CatheterItemDataBinding(bindingComponent, view);
    }
}
