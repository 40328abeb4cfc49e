/*
 * Binds the meal-time follow-up header row to four values: an icon key, an opened flag, an item
 * count and a title. Each setter stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes the collected bits and updates only the views
 * whose inputs changed. The constructor calls invalidateAll, so the first pass fills every view.
 * The static inflate and bind methods are the entry points, and bind refuses views that do not
 * come from this row's layout.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class MealTimeFollowUpItemDataBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private java.lang.String mImageKey;
    private boolean mOpened;
    private int mNumberItem;
    private java.lang.String mTitle;
    /**
     * Dirty bits: 0x1 image key, 0x2 opened, 0x4 item count, 0x8 title, 0x10 full refresh. The
     * initial -1 is replaced by 0x10 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MealTimeFollowUpItemDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Looks up the 5 views of the layout by index: 0 is the root, 1 the icon, 2 the title, 3
        // the arrow and 4 the count text. Each tag is cleared once its view has been fetched.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrowImage = (android.widget.ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set, but every mask tested in executeBindings (0x11, 0x12, 0x14,
                // 0x18) includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // binding variable ids: 54 imageKey, 73 numberItem, 86 opened, 109 title
            if (54 == variableId) {
                setImageKey((java.lang.String) variable);
            }
            else if (73 == variableId) {
                // The Integer is unboxed for setNumberItem, so passing null for this id throws a
                // NullPointerException.
                setNumberItem((Integer) variable);
            }
            else if (86 == variableId) {
                setOpened((Boolean) variable);
            }
            else if (109 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                // An unknown id changes nothing and returns false.
                variableSet = false;
            }
            return variableSet;
    }

    public void setImageKey(java.lang.String ImageKey) {
        this.mImageKey = ImageKey;
        synchronized(this) {
            // Only the bit for this value is set, so the next pass updates just the views that
            // depend on the image key.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getImageKey() {
        return this.mImageKey;
    }
    /**
     * Changing the flag sets 0x2, which redraws both the arrow and the title colour.
     */
    public void setOpened(boolean Opened) {
        this.mOpened = Opened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getOpened() {
        return this.mOpened;
    }
    /**
     * Changing the count sets 0x4, which refreshes the count text and its visibility.
     */
    public void setNumberItem(int NumberItem) {
        this.mNumberItem = NumberItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public int getNumberItem() {
        return this.mNumberItem;
    }
    /**
     * Setting the title sets 0x8, which updates only the title text and not its colour.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter that runs during
        // this pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageKey = mImageKey;
        boolean opened = mOpened;
        int numberItem = mNumberItem;
        java.lang.String title = mTitle;
        java.lang.String mboundView4StringOfNumberItem = null;
        boolean numberItemEquals0 = false;
        int numberItemVisibility = 0;
        android.graphics.drawable.Drawable openedArrowImageDrawable = null;
        int openedTitleColor = 0;

        // 0x12 means the opened flag changed or a full refresh is pending. When opened, the arrow
        // uses ic_jaune_chevron_bas and the title uses colorAccent; when closed, they use
        // ic_gris_chevron_haut and text_primary.
        if ((dirtyFlags & 0x12L) != 0) {
        if((dirtyFlags & 0x12L) != 0) {
            if(opened) {
                    dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L | 0x200L;
            }
        }
            if (opened) {
                openedArrowImageDrawable = getRoot().getResources().getDrawable(R.drawable.ic_jaune_chevron_bas);
            } else {
                openedArrowImageDrawable = getRoot().getResources().getDrawable(R.drawable.ic_gris_chevron_haut);
            }
            if (opened) {
                openedTitleColor = getRoot().getResources().getColor(R.color.colorAccent);
            } else {
                openedTitleColor = getRoot().getResources().getColor(R.color.text_primary);
            }
        }
        // 0x14 means the count changed or a full refresh is pending. The count text comes from
        // Converters.stringOf, and the view is hidden for 0: a count of 3 is shown, a count of 0
        // makes the view GONE.
        if ((dirtyFlags & 0x14L) != 0) {


            mboundView4StringOfNumberItem = Converters.stringOf(numberItem);


            // read numberItem == 0
            numberItemEquals0 = (numberItem) == (0);
        if((dirtyFlags & 0x14L) != 0) {
            if(numberItemEquals0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read numberItem == 0 ? View.GONE : View.VISIBLE
            numberItemVisibility = numberItemEquals0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each block below writes its views only when its mask matches, so values computed above
        // for an unchanged input are never applied.
        if ((dirtyFlags & 0x12L) != 0) {
            DataBindingUtils.setImage(this.arrowImage, openedArrowImageDrawable);
            this.title.setTextColor(openedTitleColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingUtils.setImageKey(this.icon, imageKey);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setText(mboundView4StringOfNumberItem);
            this.mboundView4.setVisibility(numberItemVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setText(title);
        }
    }

    public static MealTimeFollowUpItemDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates against the given parent for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MealTimeFollowUpItemDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MealTimeFollowUpItemDataBinding)DataBindingUtil.inflate(inflater, R.layout.item_followup_meal_time_followup, root, attachToRoot, bindingComponent);
    }

    public static MealTimeFollowUpItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MealTimeFollowUpItemDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root view is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.item_followup_meal_time_followup, null, false), bindingComponent);
    }

    public static MealTimeFollowUpItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MealTimeFollowUpItemDataBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag. A view from any other layout makes bind throw
        // a RuntimeException.
        if (!"layout/item_followup_meal_time_followup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MealTimeFollowUpItemDataBinding(bindingComponent, view);
    }
}
