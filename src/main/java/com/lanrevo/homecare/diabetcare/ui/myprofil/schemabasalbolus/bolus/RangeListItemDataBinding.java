/*
 * Binds one bolus range row: it holds the from, to and selected values and writes them into the
 * row's container and two text views. Each setter stores its value, marks a dirty bit and asks for
 * a rebind. executeBindings then reads and clears the bits under the object lock and refreshes
 * only the views whose inputs changed. inflate and bind create the binding for the
 * item_bolus_range layout, and the constructor marks everything dirty so the first pass fills
 * every view.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class RangeListItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout container;
    private float mTo;
    private float mFrom;
    private boolean mSelected;
    
    private final TextView rangeText;
    private final TextView unitText;
    /**
     * Bit set of pending changes: 0x1 is to, 0x2 is from, 0x4 is selected and 0x8 is a full
     * refresh. It starts with every bit set, and the constructor replaces that with 0x8 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RangeListItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's three views into bindings by index, and clearing their
        // tags afterwards removes the markers they were located by.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rangeText = (TextView) bindings[1];
        this.rangeText.setTag(null);
        this.unitText = (TextView) bindings[2];
        this.unitText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, because executeBindings tests each group mask
            // against it, so 0x8 alone makes every view update.
            mDirtyFlags = 8L;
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
            // Unrecognised ids return false so the caller can tell the variable does not belong to
            // this layout. A value of the wrong boxed type throws on the cast, and a null fails on
            // unboxing.
            case 111 :
                setTo((Float) variable);
                break;
            case 36 :
                setFrom((Float) variable);
                break;
            case 98 :
                setSelected((Boolean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTo(float To) {
        this.mTo = To;
        synchronized(this) {
            // OR-ing the bit instead of assigning keeps changes from other setters that have not
            // been bound yet.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public float getTo() {
        return mTo;
    }
    public void setFrom(float From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public float getFrom() {
        return mFrom;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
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
            // Copying and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int textColor = 0;
        int backgroundColor = 0;
        float to = mTo;
        float from = mFrom;
        boolean selected = mSelected;

        // 0xc covers the selected bit and the full refresh. For example, setSelected(true) alone
        // gives 0x4, so the colours change but the range text is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // selected items get white text on the accent colour
            if (selected) {
                textColor = getRoot().getResources().getColor(R.color.white);
            } else {
                textColor = getRoot().getResources().getColor(R.color.text_second_primary);
            }
            if (selected) {
                backgroundColor = getRoot().getResources().getColor(R.color.colorAccent);
            } else {
                backgroundColor = getRoot().getResources().getColor(android.R.color.transparent);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
            this.rangeText.setTextColor(textColor);
            this.unitText.setTextColor(textColor);
        }
        // 0xb covers to, from and the full refresh, so a change to either bound rewrites the text
        // with both current values.
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingUtils.setRange(this.rangeText, from, to);
        }
    }

    /**
     * Sets and inflates the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent before checking and binding the root, so the root gets no layout
        // parameters from a parent; the ViewGroup overloads pass one.
        return bind(inflater.inflate(R.layout.item_bolus_range, null, false), bindingComponent);
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets and inflates the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RangeListItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_bolus_range, root, attachToRoot, bindingComponent);
    }
    /**
     * Sets the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Sets the layout R.layout.item_bolus_range.
     */
    public static RangeListItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, so a view from another layout is rejected
        // with an exception instead of being cast into the wrong fields.
        if (!"layout/item_bolus_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RangeListItemDataBinding(bindingComponent, view);
    }
}
