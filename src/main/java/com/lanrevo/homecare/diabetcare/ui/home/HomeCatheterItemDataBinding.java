/*
 * Binds one catheter row whose only variable is a title string shown in a TextView. setTitle
 * stores the text, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object lock and writes the title when that bit or the catch-all bit is set. The
 * edit image is found by its view id and is exposed to callers with no data bound to it.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class HomeCatheterItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.edit to slot 2, so mapBindings finds that view by id rather than by a binding tag.
     * For that reason the constructor leaves its tag alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 2);
    }
    // views
    public final android.widget.ImageView edit;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView title;
    // variables
    private String mTitle;

    public HomeCatheterItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 container, 1 title, 2 edit.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edit = (android.widget.ImageView) bindings[2];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the catch-all bit 0x2, so the first pass writes
        // the title even while it is still null.
        invalidateAll();
    }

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
            // Stays true until executeBindings runs after construction or after a setTitle call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the title id is accepted. Any other id returns false and leaves the state
        // unchanged.
        switch (variableId) {
            case 109 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 marks the title as changed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock keeps the bit from a concurrent setTitle for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String textViewJavaLangStringTitl = null;

        // Mask 0x3 covers both the title bit and the catch-all bit, so either setTitle or
        // invalidateAll leads to setText. A null title is passed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // read title
            textViewJavaLangStringTitl = mTitle;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(textViewJavaLangStringTitl);
        }
    }

    public static HomeCatheterItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeCatheterItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeCatheterItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_catheter, root, attachToRoot, bindingComponent);
    }
    public static HomeCatheterItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeCatheterItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.item_home_catheter, null, false), bindingComponent);
    }
    public static HomeCatheterItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeCatheterItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag for item_home_catheter, so a view from another
        // layout cannot be bound.
        if (!"layout/item_home_catheter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeCatheterItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
