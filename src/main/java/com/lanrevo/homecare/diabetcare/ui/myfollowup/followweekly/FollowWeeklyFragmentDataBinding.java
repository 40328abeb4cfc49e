/*
 * Binds the weekly follow-up fragment layout to one boolean that shows or hides the detail
 * container, and exposes the layout's views as fields. The static inflate and bind factories all
 * end in the constructor, which resolves the views through mapBindings and then marks everything
 * dirty. setShowDetail and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and sets the visibility only when
 * bit 0x1 or 0x2 was set, while hasPendingBindings reports whether any bit is still set.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class FollowWeeklyFragmentDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 0 and 1 are not listed
     * here because they hold the root and the detail container, whose tags the constructor clears
     * after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.left_arrow, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.listView_container, 5);
        sViewsWithIds.put(R.id.dayListView, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    // views
    public final android.support.design.widget.FloatingActionButton add;
    public final android.view.View close;
    public final android.support.v7.widget.RecyclerView dayListView;
    public final android.widget.FrameLayout detailContainer;
    public final android.widget.TextView header;
    public final android.widget.ImageView leftArrow;
    public final android.support.v7.widget.RecyclerView listView;
    public final android.widget.FrameLayout listViewContainer;
    public final android.widget.ImageView rightArrow;
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    private boolean mShowDetail;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 so that
     * the first executeBindings pass still applies the visibility.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout rootLayout;

    public FollowWeeklyFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 11 is the slot count: the root, the detail container and the nine ids registered
        // above in slots 2 through 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.add = (android.support.design.widget.FloatingActionButton) bindings[8];
        this.close = (android.view.View) bindings[9];
        this.dayListView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.detailContainer = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tag now that the view is held in a field; the root gets the same
        // treatment below.
        this.detailContainer.setTag(null);
        this.header = (android.widget.TextView) bindings[2];
        this.leftArrow = (android.widget.ImageView) bindings[3];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.listViewContainer = (android.widget.FrameLayout) bindings[5];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone is enough: executeBindings treats
                // 0x1 and 0x2 alike through its 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 100 :
                // The cast unboxes the argument, so a null or a non-Boolean value for this id
                // throws; any other id returns false to say this binding has no such variable.
                setShowDetail((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value before raising bit 0x1, and requests a rebind even when the value is
     * unchanged.
     */
    public void setShowDetail(boolean ShowDetail) {
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getShowDetail() {
        return mShowDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs after this
            // leaves a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showDetail
        boolean ShowDetail = mShowDetail;
        if (((dirtyFlags & 0x3L) != 0)) {

                if (((dirtyFlags & 0x3L) != 0)) {
                    if(ShowDetail) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Example: after setShowDetail(true) the flags are 0x1, 0x1 & 0x3 is nonzero and
        // detailContainer becomes VISIBLE; with false it becomes GONE and takes no space. With no
        // bits set the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailContainer.setVisibility(((ShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    public static FollowWeeklyFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FollowWeeklyFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FollowWeeklyFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_follow_weekly, root, attachToRoot, bindingComponent);
    }
    public static FollowWeeklyFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FollowWeeklyFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so that the root's tag is
        // checked.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_follow_weekly, null, false), bindingComponent);
    }
    public static FollowWeeklyFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FollowWeeklyFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Compares the root's tag string, so a view inflated from another layout, or one with no
        // tag, is rejected before the constructor runs.
        if (!"layout/fragment_follow_weekly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowWeeklyFragmentDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): showDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): showDetail ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showDetail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
