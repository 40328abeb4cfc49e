/*
 * Binds a header row that shows one title string in a TextView inside a RelativeLayout. setTitle
 * stores the text, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object lock and calls setText when the title bit or the catch-all bit is set. The
 * constructor maps both views and invalidates everything so the first pass runs. The static
 * factories inflate the layout or check its tag before building the binding.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class HomeDayMealTimeEventTitleItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no id lookups: both views are found through binding tags, and the constructor
     * clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout container;
    private final android.widget.TextView title;
    // variables
    private String mTitle;

    public HomeDayMealTimeEventTitleItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 the container, 1 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit 0x2, so the first pass writes the title even while it is null.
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
            // Returns true from construction until the first pass, and again after each setTitle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the title id is handled; any other id returns false and requests no rebind.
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
            // Clearing the flags under the same lock the setter uses means a setTitle that races
            // this pass is seen on the next pass, not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String textViewJavaLangStringTitl = null;

        // Mask 0x3 is the title bit 0x1 plus the catch-all bit 0x2. After setTitle alone the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            // read title
            textViewJavaLangStringTitl = mTitle;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(textViewJavaLangStringTitl);
        }
    }

    public static HomeDayMealTimeEventTitleItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventTitleItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeDayMealTimeEventTitleItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_day_meal_time_event_title, root, attachToRoot, bindingComponent);
    }
    public static HomeDayMealTimeEventTitleItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventTitleItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_home_day_meal_time_event_title, null, false), bindingComponent);
    }
    public static HomeDayMealTimeEventTitleItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventTitleItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag for item_home_day_meal_time_event_title.
        if (!"layout/item_home_day_meal_time_event_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDayMealTimeEventTitleItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
