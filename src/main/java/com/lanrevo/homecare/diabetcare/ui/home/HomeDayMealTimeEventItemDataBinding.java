/*
 * Binds one meal-time event row. A comment line is shown only when the comment has text, and an
 * edit image and a RecyclerView are exposed to callers with no bound data. setComment stores the
 * text, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the object lock. If the comment bit or the catch-all bit is set, it updates the comment's
 * visibility and text together.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class HomeDayMealTimeEventItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // edit and listView are found by id in slots 2 and 3, so the constructor clears the tags
        // of only the container and the comment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    // views
    public final android.widget.ImageView edit;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout container;
    private final android.widget.TextView comment;
    // variables
    private String mComment;

    public HomeDayMealTimeEventItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 container, 1 comment, 2 edit, 3 listView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edit = (android.widget.ImageView) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.comment = (android.widget.TextView) bindings[1];
        this.comment.setTag(null);
        setRootTag(root);
        // 0x2 replaces the all-ones start, so the first pass applies visibility for the still-null
        // comment and hides it.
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
            // Stays true until a pass of executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the comment id; a non-String value fails at the cast.
        switch (variableId) {
            case 16 :
                setComment((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // Bit 0x1 marks the comment as changed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getComment() {
        return mComment;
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
            // Reading and zeroing the flags in one locked step keeps any bits a setter sets during
            // this pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewsCommon = mComment;
        boolean viewsCommonJavaLangObjectNull = false;
        int viewsCommonViewGONEViewVISIBLE = 0;
        // Guava's Strings.isNullOrEmpty treats null and "" alike. This test and the visibility it
        // chooses are computed on every pass, but they reach the view only when the mask below
        // matches.
        viewsCommonJavaLangObjectNull = !com.google.common.base.Strings.isNullOrEmpty(viewsCommon);
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewsCommonJavaLangObjectNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // read !Strings.isNullOrEmpty(comment) ? View.VISIBLE : View.GONE
        viewsCommonViewGONEViewVISIBLE = ((viewsCommonJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // Example: a comment of "" gives isNullOrEmpty true, so the view becomes GONE with text
        // "". A comment of "late" makes it VISIBLE with that text. Visibility and text are set in
        // the same block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.comment.setVisibility(viewsCommonViewGONEViewVISIBLE);
            this.comment.setText(viewsCommon);
        }
    }

    public static HomeDayMealTimeEventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeDayMealTimeEventItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_day_meal_time_event, root, attachToRoot, bindingComponent);
    }
    public static HomeDayMealTimeEventItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_day_meal_time_event, null, false), bindingComponent);
    }
    public static HomeDayMealTimeEventItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDayMealTimeEventItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged for item_home_day_meal_time_event.
        if (!"layout/item_home_day_meal_time_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDayMealTimeEventItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): !Strings.isNullOrEmpty(comment) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !Strings.isNullOrEmpty(comment) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
