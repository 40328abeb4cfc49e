/*
 * Binds the bolus screen layout to two booleans, showPlaceHolder and uniquePerMeal, which drive
 * two visibilities. The placeholder container shows only when showPlaceHolder is true. The range
 * card is hidden when either flag is true. Dirty bits: 0x1 is showPlaceHolder, 0x2 uniquePerMeal,
 * and 0x4 a full invalidation. The higher bits only record which branch each condition took during
 * a pass. The toolbar, both lists and the icon are exposed as public fields so the activity can
 * configure them.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class BolusActivityDataBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indices 3 to 6 for views located by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.rangeListView, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    public final android.support.design.widget.FloatingActionButton icon;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.support.v7.widget.CardView rangeCard;
    public final android.support.v7.widget.RecyclerView rangeListView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private boolean mShowPlaceHolder;
    private boolean mUniquePerMeal;

    public BolusActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: indices 0 to 2 come from binding tags, and 3 to 6 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rangeCard = (android.support.v7.widget.CardView) bindings[2];
        this.rangeCard.setTag(null);
        this.rangeListView = (android.support.v7.widget.RecyclerView) bindings[5];
        // Only the tag-located views (indices 0 to 2) have their tag cleared; the views located by
        // id keep theirs.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in every mask below, so this bit alone refreshes both
                // visibilities.
                mDirtyFlags = 0x4L;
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
     * The casts unbox, so a null passed for either id throws NullPointerException, and a
     * non-Boolean throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 102 :
                setShowPlaceHolder((boolean) variable);
                break;
            case 114 :
                setUniquePerMeal((boolean) variable);
                break;
            default: 
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which affects both the placeholder container and the range card.
     */
    public void setShowPlaceHolder(boolean ShowPlaceHolder) {
        this.mShowPlaceHolder = ShowPlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getShowPlaceHolder() {
        return mShowPlaceHolder;
    }
    /**
     * Sets bit 0x2, which affects only the range card.
     */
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter racing with this pass marks
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1VISIBLEGONE = 0;
        boolean showPlaceHolder = this.mShowPlaceHolder;
        boolean uniquePerMeal = this.mUniquePerMeal;
        boolean uniquePerMealOrShowPlaceHolder = false;
        int rangeCardVISIBLEGONE = 0;

        // 0x5 combines the placeholder bit (0x1) with the full-invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    if(showPlaceHolder) {
                            // 0x10 records showPlaceHolder true and 0x8 records false, on the
                            // local copy only.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read showPlaceHolder ? View.VISIBLE : View.GONE
                    mboundView1VISIBLEGONE = ((showPlaceHolder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x7 covers any change, because the range card depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


                if((dirtyFlags & 0x7L) != 0) {
                    if(uniquePerMeal) {
                            // 0x40 records uniquePerMeal true and 0x20 records false.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // When uniquePerMeal is false, the placeholder value decides the range card, so its branch
        // is recorded here too.
        if ((dirtyFlags & 0x20L) != 0 && (dirtyFlags & 0x5L) != 0) {

                if (showPlaceHolder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // read uniquePerMeal ? true : showPlaceHolder
                    uniquePerMealOrShowPlaceHolder = ((uniquePerMeal) ? (true) : (showPlaceHolder));
            if((dirtyFlags & 0x7L) != 0) {
                if(uniquePerMealOrShowPlaceHolder) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read (uniquePerMeal ? true : showPlaceHolder) ? View.GONE : View.VISIBLE
                    rangeCardVISIBLEGONE = ((uniquePerMealOrShowPlaceHolder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applied only when the placeholder bit or a full invalidation is set.
            this.mboundView1.setVisibility(mboundView1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reapplied on any change, since either variable can flip it.
            this.rangeCard.setVisibility(rangeCardVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static BolusActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BolusActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BolusActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_bolus, root, attachToRoot, bindingComponent);
    }

    public static BolusActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BolusActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so its root gets no parent layout params.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_bolus, null, false), bindingComponent);
    }

    public static BolusActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used for an inflated layout with a tag.
     *
     * @param view The root view.
     * @return A binding for the inflated root view if it was tagged correctly.
     */
    public static BolusActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the view is the root of this layout, which
        // carries this tag.
        if (!"layout/activity_bolus_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
        return new BolusActivityDataBinding(bindingComponent, view);
    }

}
