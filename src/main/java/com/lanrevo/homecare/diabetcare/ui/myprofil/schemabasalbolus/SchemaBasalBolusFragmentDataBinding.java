/*
 * Binds the schema summary layout to three variables: the debit-base row click listener, the bolus
 * row click listener, and the last update date. Each setter stores its value, sets one dirty bit
 * and schedules a rebind. executeBindings then touches only the views whose bits are set. Bits:
 * 0x1 is the date, 0x2 the bolus listener, 0x4 the debit-base listener, and 0x8 a full
 * invalidation. A null date hides the date row.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

public class SchemaBasalBolusFragmentDataBinding extends ViewDataBinding {
    
    /**
     * Both are null because this layout has no included layouts and no views located by id; every
     * view is reached by its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private View.OnClickListener mOnClickBolusListener;
    private android.view.View.OnClickListener mOnClickDebitBaseListener;
    private java.util.Date mUpdateDate;

    public SchemaBasalBolusFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and collects the five tagged views into an array, indexed 0 to 4 in
        // the order the fields below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every variable, including nulls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 is part of every mask in executeBindings, so
                // this one bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps generated variable ids to the typed setters below. It returns false, changing nothing,
     * for an id this layout does not declare.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 76 :
                setOnClickBolusListener((View.OnClickListener) variable);
                break;
            case 79 :
                setOnClickDebitBaseListener((android.view.View.OnClickListener) variable);
                break;
            case 118 :
                setUpdateDate((java.util.Date) variable);
                break;
            default: 
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock; executeBindings then refreshes the date row's visibility and
     * text.
     */
    public void setUpdateDate(java.util.Date UpdateDate) {
        this.mUpdateDate = UpdateDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.Date getUpdateDate() {
        return mUpdateDate;
    }
    /**
     * Sets bit 0x2; only the bolus row's listener is reapplied.
     */
    public void setOnClickBolusListener(View.OnClickListener onClickBolus) {
        this.mOnClickBolusListener = onClickBolus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBolusListener() {
        return mOnClickBolusListener;
    }
    /**
     * Sets bit 0x4; only the debit-base row's listener is reapplied.
     */
    public void setOnClickDebitBaseListener(android.view.View.OnClickListener OnClickDebitBaseListener) {
        this.mOnClickDebitBaseListener = OnClickDebitBaseListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickDebitBaseListener() {
        return mOnClickDebitBaseListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there are never field-change callbacks to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date updateDate = mUpdateDate;
        android.view.View.OnClickListener onClickBolusListener = mOnClickBolusListener;
        android.view.View.OnClickListener onClickDebitBaseListener = mOnClickDebitBaseListener;
        int updateDateVisibility = 0;
        boolean updateDateNotNull = false;

        // 0x9 combines the date bit (0x1) with the full-invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                    // read (updateDate != null) ? true : false
                    updateDateNotNull = (updateDate) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(updateDateNotNull) {
                        // 0x20 records the non-null branch and 0x10 the null branch, on the local
                        // copy only.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (updateDate != null) ? View.VISIBLE : View.GONE
                updateDateVisibility = ((updateDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc combines the debit-base listener bit (0x4) with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView1, onClickDebitBaseListener);
        }
        // 0xa combines the bolus listener bit (0x2) with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView2, onClickBolusListener);
        }
        // With a null date, the row becomes GONE, yet setUpdateDate is still called with null for
        // the text view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(updateDateVisibility);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setUpdateDate(this.mboundView4, updateDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SchemaBasalBolusFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SchemaBasalBolusFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SchemaBasalBolusFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_schema_basal_bolus, root, attachToRoot, bindingComponent);
    }

    public static SchemaBasalBolusFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SchemaBasalBolusFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the inflated root gets no layout params from a container.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_schema_basal_bolus, null, false), bindingComponent);
    }

    public static SchemaBasalBolusFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used for an inflated layout with a tag.
     *
     * @param view The root view.
     * @return A binding for the inflated root view if it was tagged correctly.
     */
    public static SchemaBasalBolusFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view makes
        // binding fail with a RuntimeException.
        if (!"layout/fragment_schema_basal_bolus_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
        return new SchemaBasalBolusFragmentDataBinding(bindingComponent, view);
    }

}
