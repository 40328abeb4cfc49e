/*
 * Binds the activity_edit_bolus layout: it finds the views once, holds two boolean variables,
 * editable and uniquePerMeal, and turns them into view visibility. Each setter stores its value,
 * sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The static inflate and bind
 * methods build an instance from an inflater or an already inflated root view.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrevo.homecare.diabetcare.R;

public class EditBolusActivityDataBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 4 to 7 in the bindings
     * array. Slots 0 to 3 are filled from the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.uniquePerMeal, 5);
        sViewsWithIds.put(R.id.addSliceGlycemia, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    public final FloatingActionButton add;
    public final RelativeLayout addSliceGlycemia;
    public final RecyclerView listView;
    private final CoordinatorLayout coordinatorRoot;
    private final View uniquePerMealContent;
    private final View sliceContent;
    public final Toolbar toolbar;
    public final RelativeLayout uniquePerMeal;
    // variables
    private boolean mEditable;
    private boolean mUniquePerMeal;

    /**
     * Bit 0x1 marks editable as changed, 0x2 marks uniquePerMeal, and 0x4 marks everything.
     * Starting at -1 makes hasPendingBindings report true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public EditBolusActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds 8 views in total. The tagged ones have their tags cleared below once they are
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.add = (FloatingActionButton) bindings[3];
        this.add.setTag(null);
        this.addSliceGlycemia = (RelativeLayout) bindings[6];
        this.listView = (RecyclerView) bindings[7];
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.uniquePerMealContent = (View) bindings[1];
        this.uniquePerMealContent.setTag(null);
        this.sliceContent = (View) bindings[2];
        this.sliceContent.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.uniquePerMeal = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Schedules the first full bind, so all three visibilities are set even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "everything" bit is set; it matches both the 0x5 and 0x6 masks in
                // executeBindings.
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

    /**
     * Routes a variable id to its setter and returns false for any id it does not recognise. The
     * value is cast to Boolean, so a non-Boolean value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (27 == variableId) {
                setEditable((Boolean) variable);
            }
            else if (114 == variableId) {
                setUniquePerMeal((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getEditable() {
        return mEditable;
    }
    public void setUniquePerMeal(boolean UniquePerMeal) {
        this.mUniquePerMeal = UniquePerMeal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getUniquePerMeal() {
        return mUniquePerMeal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int editableViewVISIBLEViewGONE = 0;

        boolean editable = mEditable;
        int uniquePerMealViewVISIBLEViewGONE = 0;
        int logicalNotUniquePerMealViewVISIBLEViewGONE = 0;
        boolean uniquePerMeal = mUniquePerMeal;

        // The 0x5 mask means editable changed or a full bind: for example, after setEditable(true)
        // the flags are 0x1, and only the add button is updated, made VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read editable ? View.VISIBLE : View.GONE
                    editableViewVISIBLEViewGONE = ((editable) ? (View.VISIBLE) : (View.GONE));
        }
        // The 0x6 mask covers uniquePerMeal or a full bind. The two content views always get
        // opposite visibility, so exactly one of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if(uniquePerMeal) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // read !uniquePerMeal
            boolean logicalNotUniquePerMeal = !uniquePerMeal;

                    // read uniquePerMeal ? View.VISIBLE : View.GONE
                    uniquePerMealViewVISIBLEViewGONE = ((uniquePerMeal) ? (View.VISIBLE) : (View.GONE));

                if ((dirtyFlags & 0x6L) != 0) {
                    if(logicalNotUniquePerMeal) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !uniquePerMeal ? View.VISIBLE : View.GONE
                    logicalNotUniquePerMealViewVISIBLEViewGONE = ((logicalNotUniquePerMeal) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.add.setVisibility(editableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.uniquePerMealContent.setVisibility(uniquePerMealViewVISIBLEViewGONE);
            this.sliceContent.setVisibility(logicalNotUniquePerMealViewVISIBLEViewGONE);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static EditBolusActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditBolusActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditBolusActivityDataBinding>inflate(inflater, R.layout.activity_edit_bolus, root, attachToRoot, bindingComponent);
    }

    public static EditBolusActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EditBolusActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_edit_bolus, null, false), bindingComponent);
    }

    public static EditBolusActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag, by throwing RuntimeException.
     */
    public static EditBolusActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_edit_bolus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditBolusActivityDataBinding(bindingComponent, view);
    }
}
