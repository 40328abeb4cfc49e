/*
 * Data binding class for the item_select_sport layout. It holds the root RelativeLayout, the
 * radioSelect button and textName, and copies the name variable into textName. setName sets a
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits under the lock
 * and sets the text only when a relevant bit is on. Instances come from the inflate overloads or
 * from bind, and bind checks the root's layout tag before wrapping it.
 */
package com.lanrevo.homecare.diabetcare.ui.sport.list;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class SportItemDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only radioSelect is registered by id, at slot 2. The root (slot 0) and textName (slot 1)
        // are found by mapBindings without an id entry, and the constructor then clears their
        // tags.
        sViewsWithIds.put(R.id.radio_select, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageButton radioSelect;
    public final android.widget.TextView textName;
    // variables
    private String mName;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public SportItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioSelect = (android.widget.ImageButton) bindings[2];
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and 0x1 marks a name change. Assigning rather than or-ing
            // drops any name bit, which the full rebind covers anyway.
            mDirtyFlags = 0x4L;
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

    // Variable ids: 70 = name, 98 = selected
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 70 is name and 98 is selected. Any other id returns false, meaning this binding has no
        // such variable.
        if (70 == variableId) {
            setName((String) variable);
        }

        else if (98 == variableId) {
            // selected is accepted but not bound
        }

        else {
            return false;
        }
        return true;
    }

    public void setSelected(boolean Selected) {
    }
    public boolean getSelected() {
        return false;
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setName that arrives during
            // binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        String name = mName;
        // 0x5 is the name bit 0x1 plus the full-rebind bit 0x4, so the text is set after setName
        // and on the first binding.
        if ((dirtyFlags & 0x5L) != 0) {

            this.textName.setText(name);
        }
    }

    public static SportItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SportItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SportItemDataBinding)DataBindingUtil.<SportItemDataBinding>inflate(inflater, R.layout.item_select_sport, root, attachToRoot, bindingComponent);
    }
    public static SportItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SportItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_select_sport, null, false), bindingComponent);
    }
    public static SportItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SportItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout's first variant is accepted; any other view
        // throws a RuntimeException before a binding is built.
        if (!"layout/item_select_sport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SportItemDataBinding(bindingComponent, view);
    }
}
