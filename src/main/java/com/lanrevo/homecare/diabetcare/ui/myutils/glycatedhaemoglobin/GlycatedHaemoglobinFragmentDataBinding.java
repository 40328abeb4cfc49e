/*
 * Connects the glycated haemoglobin fragment layout to its views and to one variable, the
 * withdrawal date. The constructor pulls the views out of the inflated root and calls
 * invalidateAll, so the first executeBindings pass applies every binding. setWithdrawDate records
 * its change as bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings takes the bits and
 * applies only the bindings they touch. The static inflate and bind overloads all end in the
 * constructor, and bind first checks the root view's layout tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.glycatedhaemoglobin;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class GlycatedHaemoglobinFragmentDataBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the array
     * mapBindings returns; unit_caption goes to slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unit_caption, 3);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.EditText percent;
    public final android.widget.TextView unitCaption;
    public final android.widget.TextView withdrawDate;
    // variables
    private java.util.Date mWithdrawDate;

    public GlycatedHaemoglobinFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root card, 1 the date text, 2 the percent field and 3 the unit
        // caption, so the count must cover the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to find this view; unitCaption was found by id and keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.percent = (android.widget.EditText) bindings[2];
        this.percent.setTag(null);
        this.unitCaption = (android.widget.TextView) bindings[3];
        this.withdrawDate = (android.widget.TextView) bindings[1];
        this.withdrawDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the percent filter and writes the
        // date, even if no date was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the binding with no variable, the percent filter; the date
                // check in executeBindings masks 0x3, so 0x2 & 0x3 = 0x2 also rewrites the date.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The only variable id handled here; any other id returns false so the caller knows
            // this binding ignored it, and a non-Date value fails the cast.
            case 122 :
                setWithdrawDate((java.util.Date) variable);
                return variableSet;
        }
        return false;
    }

    public void setWithdrawDate(java.util.Date WithdrawDate) {
        // A null date is stored like any other and passed on to setDateString at the next pass.
        this.mWithdrawDate = WithdrawDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.util.Date getWithdrawDate() {
        return mWithdrawDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date withdrawDate = mWithdrawDate;
        // Only a full invalidation reapplies the filter; setWithdrawDate alone gives 0x1 & 0x2 =
        // 0, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFilters(this.percent, com.lanrevo.homecare.diabetcare.ui.common.FormUtils.percentFilter());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reformats the date with the string-resource pattern whenever the date changed or
            // everything was invalidated.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setDateString(this.withdrawDate, withdrawDate, getRoot().getResources().getString(R.string.day_month_year_date_format_2));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): withdrawDate
        flag 1 (0x2L): null
    flag mapping end*/

    public static GlycatedHaemoglobinFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GlycatedHaemoglobinFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding through the given
        // component.
        return (GlycatedHaemoglobinFragmentDataBinding)android.databinding.DataBindingUtil.<GlycatedHaemoglobinFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_glycated_haemoglobin, root, attachToRoot, bindingComponent);
    }
    public static GlycatedHaemoglobinFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GlycatedHaemoglobinFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_glycated_haemoglobin, null, false), bindingComponent);
    }
    public static GlycatedHaemoglobinFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GlycatedHaemoglobinFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws and the message
        // shows the tag it found.
        if (!"layout/fragment_glycated_haemoglobin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GlycatedHaemoglobinFragmentDataBinding(bindingComponent, view);
    }
}
