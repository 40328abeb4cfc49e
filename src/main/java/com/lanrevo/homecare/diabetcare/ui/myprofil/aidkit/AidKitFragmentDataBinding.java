/*
 * Binds the aid-kit screen's layout to three values and pushes them into its views: whether the
 * expiry-dates tab is selected, the last update date, and whether replacement-insulin editing is
 * enabled. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * whose inputs changed. Bit 0x8 stands for a full refresh, so invalidateAll makes every section
 * run. Views without expressions are only exposed as fields for callers to use directly.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

import java.util.Date;

/**
 * The public view fields are handles for the fragment to use directly. The private ones are
 * written only by executeBindings from the three variables.
 */
public class AidKitFragmentDataBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The nine views found by id land in slots
        // 10 to 18, after the tagged views in slots 0 to 9, and the constructor reads them back by
        // these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_expiry_dates_container, 10);
        sViewsWithIds.put(R.id.tab_replacement_scheme_container, 11);
        sViewsWithIds.put(R.id.content_replacement_scheme_rapid_insulin_label, 12);
        sViewsWithIds.put(R.id.content_replacement_scheme_rapid_insulin_input_name, 13);
        sViewsWithIds.put(R.id.content_replacement_scheme_rapid_insulin_input_quantity, 14);
        sViewsWithIds.put(R.id.content_replacement_scheme_slow_insulin_label, 15);
        sViewsWithIds.put(R.id.content_replacement_scheme_slow_insulin_input_name, 16);
        sViewsWithIds.put(R.id.content_replacement_scheme_slow_insulin_input_quantity, 17);
        sViewsWithIds.put(R.id.content_replacement_scheme_insulin_injections_container, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView aidKitScroller;
    @NonNull
    public final android.support.v7.widget.RecyclerView contentExpiryDatesRecycler;
    @NonNull
    public final android.widget.ImageView contentReplacementSchemeFastInsulinInjectionButtonInsert;
    @NonNull
    public final android.widget.ImageView contentReplacementSchemeFastInsulinInjectionButtonUpdate;
    @NonNull
    public final android.widget.LinearLayout contentReplacementSchemeInsulinContainer;
    @NonNull
    public final android.widget.LinearLayout contentReplacementSchemeInsulinInjectionsContainer;
    @NonNull
    public final android.widget.EditText contentReplacementSchemeRapidInsulinInputName;
    @NonNull
    public final android.widget.EditText contentReplacementSchemeRapidInsulinInputQuantity;
    @NonNull
    public final android.widget.TextView contentReplacementSchemeRapidInsulinLabel;
    @NonNull
    public final android.widget.EditText contentReplacementSchemeSlowInsulinInputName;
    @NonNull
    public final android.widget.EditText contentReplacementSchemeSlowInsulinInputQuantity;
    @NonNull
    public final android.widget.TextView contentReplacementSchemeSlowInsulinLabel;
    @NonNull
    private final android.view.View mExpiryDatesSelectedView;
    @NonNull
    private final android.view.View mExpiryDatesUnselectedView;
    @NonNull
    private final android.widget.TextView mUpdateDateLabel;
    @NonNull
    private final android.support.v7.widget.CardView mReplacementSchemCard;
    @NonNull
    private final android.widget.FrameLayout mReplacementSchemBackground;
    @NonNull
    public final android.widget.RelativeLayout tabExpiryDatesContainer;
    @NonNull
    public final android.widget.RelativeLayout tabReplacementSchemeContainer;
    // variables
    private Date mUpdateDate;
    /**
     * Both flags start false, so a first pass with no setters called hides the expiry dates and
     * shows the replacement section, with the update button visible and the accent-coloured
     * background.
     */
    private boolean mExpiryDatesSelected;
    private boolean mReplacementInsulinUpdateEnabled;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 19 slots (0 to 18) from the inflated tree. Each cast below must match the
     * view type at that slot in the layout, or construction fails with a ClassCastException.
     */
    public AidKitFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.aidKitScroller = (android.widget.ScrollView) bindings[0];
        // Views at tagged slots 0 to 9 have their tags set to null after lookup; the id-found
        // views at slots 10 to 18 keep theirs.
        this.aidKitScroller.setTag(null);
        this.contentExpiryDatesRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.contentExpiryDatesRecycler.setTag(null);
        this.contentReplacementSchemeFastInsulinInjectionButtonInsert = (android.widget.ImageView) bindings[9];
        this.contentReplacementSchemeFastInsulinInjectionButtonInsert.setTag(null);
        this.contentReplacementSchemeFastInsulinInjectionButtonUpdate = (android.widget.ImageView) bindings[8];
        this.contentReplacementSchemeFastInsulinInjectionButtonUpdate.setTag(null);
        this.contentReplacementSchemeInsulinContainer = (android.widget.LinearLayout) bindings[4];
        this.contentReplacementSchemeInsulinContainer.setTag(null);
        this.contentReplacementSchemeInsulinInjectionsContainer = (android.widget.LinearLayout) bindings[18];
        this.contentReplacementSchemeRapidInsulinInputName = (android.widget.EditText) bindings[13];
        this.contentReplacementSchemeRapidInsulinInputQuantity = (android.widget.EditText) bindings[14];
        this.contentReplacementSchemeRapidInsulinLabel = (android.widget.TextView) bindings[12];
        this.contentReplacementSchemeSlowInsulinInputName = (android.widget.EditText) bindings[16];
        this.contentReplacementSchemeSlowInsulinInputQuantity = (android.widget.EditText) bindings[17];
        this.contentReplacementSchemeSlowInsulinLabel = (android.widget.TextView) bindings[15];
        this.mExpiryDatesSelectedView = (android.view.View) bindings[2];
        this.mExpiryDatesSelectedView.setTag(null);
        this.mExpiryDatesUnselectedView = (android.view.View) bindings[1];
        this.mExpiryDatesUnselectedView.setTag(null);
        this.mUpdateDateLabel = (android.widget.TextView) bindings[5];
        this.mUpdateDateLabel.setTag(null);
        this.mReplacementSchemCard = (android.support.v7.widget.CardView) bindings[6];
        this.mReplacementSchemCard.setTag(null);
        this.mReplacementSchemBackground = (android.widget.FrameLayout) bindings[7];
        this.mReplacementSchemBackground.setTag(null);
        this.tabExpiryDatesContainer = (android.widget.RelativeLayout) bindings[10];
        this.tabReplacementSchemeContainer = (android.widget.RelativeLayout) bindings[11];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes every bound view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Replaces any pending bits, including the initial -1, with only the
                    // full-refresh bit. Nothing is lost, because 0x8 is in every mask
                    // executeBindings checks (0x9, 0xc, 0xa).
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set from another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the typed setter; an unknown id returns false and changes
     * nothing. For ids 31 and 92 the cast unboxes: null throws a NullPointerException, and a
     * non-Boolean throws a ClassCastException, rather than returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 31 :
                setExpiryDatesSelected((boolean) variable);
                return true;
            case 118 :
                setUpdateDate((Date) variable);
                return true;
            case 92 :
                setReplacementInsulinUpdateEnabled((boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value before setting bit 0x1, then asks for a rebind. Bits from several setters
     * accumulate until executeBindings clears them, so the next pass handles all of them together.
     */
    public void setExpiryDatesSelected(boolean expiryDatesSelected) {
        this.mExpiryDatesSelected = expiryDatesSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getExpiryDatesSelected() {
        return mExpiryDatesSelected;
    }
    /**
     * Bit 0x2. A null date is stored as is and later handed on unchanged to
     * DataBindingUtils.setUpdateDate.
     */
    public void setUpdateDate(Date updateDate) {
        this.mUpdateDate = updateDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public Date getUpdateDate() {
        return mUpdateDate;
    }
    /**
     * Bit 0x4. It drives the two button visibilities and the background colour together.
     */
    public void setReplacementInsulinUpdateEnabled(boolean replacementInsulinUpdateEnabled) {
        this.mReplacementInsulinUpdateEnabled = replacementInsulinUpdateEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public boolean getReplacementInsulinUpdateEnabled() {
        return mReplacementInsulinUpdateEnabled;
    }

    /**
     * No observable fields are tracked (the super constructor is given a count of 0), so no field
     * change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A setter that runs after this point
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set in between may already
        // appear here, and its bit stays set for the next pass.
        boolean expiryDatesSelected = mExpiryDatesSelected;
        int contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE = 0;
        java.util.Date updateDate = mUpdateDate;
        int contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1 = 0;
        boolean replacementInsulinUpdateEnabled = mReplacementInsulinUpdateEnabled;
        int contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE = 0;
        int replacementInsulinUpdateEnabledViewGONE = 0;
        android.graphics.drawable.Drawable mReplacementSchemBackgroundAndroidBackgroundContentReplacementSchemReplacementInsulinActiveColor = null;
        int contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE1 = 0;
        int contentReplacementSchemFastInsulinInjectionButtonUpdateAndroidVisibilityReplacementInsulinUpdateEnabledViewGONEViewVISIBLE = 0;

        // 0x9 is expiryDatesSelected (0x1) or full refresh (0x8). The two locals always hold
        // opposite values: for true, the first is VISIBLE and the second GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if(expiryDatesSelected) {
                        contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE = android.view.View.VISIBLE;
                        contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1 = android.view.View.GONE;
                }
                else {
                        contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE = android.view.View.GONE;
                        contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1 = android.view.View.VISIBLE;
                }
        }
        // 0xc is replacementInsulinUpdateEnabled (0x4) or full refresh. Enabled shows the insert
        // button, hides the update button and uses text_hint for the background. Disabled swaps
        // the two buttons and uses colorAccent.
        if ((dirtyFlags & 0xcL) != 0) {



                if(replacementInsulinUpdateEnabled) {
                        contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        replacementInsulinUpdateEnabledViewGONE = android.view.View.GONE;
                    // The colour is read from the background view's resources and wrapped as a
                    // Drawable, because the background setter takes a Drawable rather than a
                    // colour int.
                    mReplacementSchemBackgroundAndroidBackgroundContentReplacementSchemReplacementInsulinActiveColor = android.databinding.adapters.Converters.convertColorToDrawable(this.mReplacementSchemBackground.getResources().getColor(R.color.text_hint));
                }
                else {
                        contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE = android.view.View.GONE;
                        replacementInsulinUpdateEnabledViewGONE = android.view.View.VISIBLE;
                    mReplacementSchemBackgroundAndroidBackgroundContentReplacementSchemReplacementInsulinActiveColor = android.databinding.adapters.Converters.convertColorToDrawable(this.mReplacementSchemBackground.getResources().getColor(R.color.colorAccent));
                }
            // Copies the computed values into the locals applied below under the same 0xc mask.
            contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE1 = contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE;
        contentReplacementSchemFastInsulinInjectionButtonUpdateAndroidVisibilityReplacementInsulinUpdateEnabledViewGONEViewVISIBLE = replacementInsulinUpdateEnabledViewGONE;
        }
        // Applies both button visibilities and the background in one place, so they always change
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.contentReplacementSchemeFastInsulinInjectionButtonInsert.setVisibility(contentReplacementSchemFastInsulinInjectionButtonInsertAndroidVisibilityReplacementInsulinUpdateEnabledViewVISIBLEViewGONE1);
            this.contentReplacementSchemeFastInsulinInjectionButtonUpdate.setVisibility(contentReplacementSchemFastInsulinInjectionButtonUpdateAndroidVisibilityReplacementInsulinUpdateEnabledViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mReplacementSchemBackground, mReplacementSchemBackgroundAndroidBackgroundContentReplacementSchemReplacementInsulinActiveColor);
        }
        // Uses the visible/gone pair from above. True shows the recycler and the selected
        // indicator, and hides the insulin container, the unselected indicator and the replacement
        // card. False does the reverse, so the two tabs' contents never show at the same time.
        if ((dirtyFlags & 0x9L) != 0) {

            this.contentExpiryDatesRecycler.setVisibility(contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE);
            this.contentReplacementSchemeInsulinContainer.setVisibility(contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1);
            this.mExpiryDatesSelectedView.setVisibility(contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE);
            this.mExpiryDatesUnselectedView.setVisibility(contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1);
            this.mReplacementSchemCard.setVisibility(contentExpiryDatesRecyclerAndroidVisibilityContentReplacementSchemInsulinContainerAndroidViewVisibleViewGONE1);
        }
        // 0xa is updateDate (0x2) or full refresh. How the label shows the date, including a null
        // one, is decided by DataBindingUtils.setUpdateDate.
        if ((dirtyFlags & 0xaL) != 0) {

            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setUpdateDate(this.mUpdateDateLabel, updateDate);
        }
    }
    @NonNull
    public static AidKitFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AidKitFragmentDataBinding)android.databinding.DataBindingUtil.<AidKitFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_aid_kit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AidKitFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout is inflated without being attached and without a parent's
        // layout params. The result still goes through bind's tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_aid_kit, null, false), bindingComponent);
    }
    @NonNull
    public static AidKitFragmentDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AidKitFragmentDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // is never cast into these slots. The message includes the tag actually found.
        if (!"layout/fragment_aid_kit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AidKitFragmentDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): expiryDatesSelected
        flag 1 (0x2L): updateDate
        flag 2 (0x4L): replacementInsulinUpdateEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
