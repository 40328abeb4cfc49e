/*
 * Binds one sport row of the item_home_sport layout to two values, a title string and an Hour
 * duration, and shows them in two text views. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The constructor maps the layout's views into slots,
 * clears their tags and marks everything dirty, so the first pass writes both views. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag does not match this
 * layout.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class HomeSportItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the edit view's id to slot 3 of the bindings array, so mapBindings can find that view
     * by its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit, 3);
    }

    public final ImageView edit;
    // views
    private final LinearLayout container;
    private final TextView titleView;
    private final TextView durationView;
    private Hour mDuration;
    private String mTitle;
    /**
     * Bit 0x1 is the duration, 0x2 the title and 0x4 a full rebind. Starting at -1 sets every bit,
     * so the binding counts as pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeSportItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 4 slots. The indices read below must match the layout and
        // sViewsWithIds: 0 container, 1 title, 2 duration, 3 edit.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edit = (ImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still refreshes both views, because executeBindings tests the masks
            // 0x6 and 0x5 and each includes this bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller that the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 25:
                setDuration((Hour) variable);
                break;
            case 109:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDuration(Hour Duration) {
        // Only the flag update is synchronized. requestRebind schedules the view update rather
        // than running it here.
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Hour getDuration() {
        return mDuration;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Hour duration = mDuration;
        String title = mTitle;

        // The mask 0x6 covers the title bit and the full-rebind bit. After only setDuration,
        // dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the title view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setText(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Formatting of the duration, including a null Hour, is left to
            // DataBindingUtils.setDuration.
            DataBindingUtils.setDuration(this.durationView, duration);
        }
    }

    public static HomeSportItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSportItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeSportItemDataBinding>inflate(inflater, R.layout.item_home_sport, root, attachToRoot, bindingComponent);
    }

    public static HomeSportItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSportItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is neither attached nor given layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.item_home_sport, null, false), bindingComponent);
    }

    public static HomeSportItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSportItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_home_sport_0. A view from another layout, or one
        // with no tag, fails here with a RuntimeException that names the tag it found.
        if (!"layout/item_home_sport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSportItemDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): duration
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
