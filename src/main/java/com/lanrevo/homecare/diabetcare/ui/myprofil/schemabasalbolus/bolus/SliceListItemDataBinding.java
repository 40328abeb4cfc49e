/*
 * Binds one category slice row: it holds a number of units and an icon key and writes them into a
 * text view and a floating action button. Setters store a value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * tied to them. The title view is only exposed as a field for callers to fill, and inflate and
 * bind create the binding for the item_bolus_slice layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class SliceListItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the title view's id to slot 3 of the bindings array, which is how the constructor
        // reaches that view by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    
    private final LinearLayout container;
    private float mNumberOfUnit;
    private String mIcon;

    public final FloatingActionButton icon;
    public final TextView title;
    private final TextView unitText;
    /**
     * Dirty bits: 0x1 is the number of units, 0x2 the icon and 0x4 a full refresh. invalidateAll
     * in the constructor leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public SliceListItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are collected: the container, icon and unit text by index, and the title
        // through the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (FloatingActionButton) bindings[1];
        this.icon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.unitText = (TextView) bindings[2];
        this.unitText.setTag(null);
        this.title = (TextView) bindings[3];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Any other id returns false. A null Float would fail on unboxing before reaching the
            // setter.
            case 74 :
                setNumberOfUnit((Float) variable);
                break;
            case 52 :
                setIcon((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNumberOfUnit(float NumberOfUnit) {
        this.mNumberOfUnit = NumberOfUnit;
        synchronized(this) {
            // OR-ing keeps earlier changes that are still unbound, such as an icon set just before
            // the unit count.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public float getNumberOfUnit() {
        return mNumberOfUnit;
    }
    public void setIcon(String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getIcon() {
        return mIcon;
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
            // Taking and clearing the flags together under the lock lets a concurrent setter mark
            // a new change that triggers another rebind instead of being erased.
            mDirtyFlags = 0;
        }
        float numberOfUnit = 0f;
        java.lang.String icon = null;

        // 0x6 is the icon bit plus the full refresh, and 0x5 is the unit bit plus the full
        // refresh. For example, after setIcon alone the flags are 0x2, so the icon updates and the
        // unit text stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                icon = mIcon;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                numberOfUnit = mNumberOfUnit;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUtils.setImageKey(this.icon, icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUtils.setUnit(this.unitText, numberOfUnit);
        }
    }

    /**
     * Sets and inflates the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before binding, so the root has no layout parameters from a
        // parent.
        return bind(inflater.inflate(R.layout.item_bolus_slice, null, false), bindingComponent);
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SliceListItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_bolus_slice, root, attachToRoot, bindingComponent);
    }
    /**
     * Sets the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets the layout R.layout.item_bolus_slice.
     */
    public static SliceListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and anything else throws with the tag it
        // found.
        if (!"layout/item_bolus_slice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SliceListItemDataBinding(bindingComponent, view);
    }
}
