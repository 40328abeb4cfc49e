/*
 * Binds one string, the place, into the EditText of the activity_edit_catheter layout, whose
 * CoordinatorLayout root also holds a toolbar and an alert area. A caller gets an instance through
 * inflate or bind, then calls setPlace, which records a dirty bit and asks for a rebind.
 * executeBindings later copies the value into the field. The dirty-flag long is the only state
 * shared by the setter and the rebind pass, and both guard it by synchronizing on the instance.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class EditCatheterMealTimeActivityDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root and the
     * edit field, are found by their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container_alert, 3);
        sViewsWithIds.put(R.id.text_alert, 4);
        sViewsWithIds.put(R.id.img_alert_arrow, 5);
    }

    public final android.widget.RelativeLayout containerAlert;
    public final android.widget.ImageView imgAlertArrow;
    public final android.widget.EditText inputCatheter;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.widget.TextView textAlert;
    public final android.support.v7.widget.Toolbar toolbar;
    private String mPlace;
    /**
     * Bit 0x1 marks a changed place and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EditCatheterMealTimeActivityDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, and each cast below must match the view type at its slot in the
        // layout, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerAlert = (android.widget.RelativeLayout) bindings[3];
        this.imgAlertArrow = (android.widget.ImageView) bindings[5];
        this.inputCatheter = (android.widget.EditText) bindings[1];
        this.inputCatheter.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAlert = (android.widget.TextView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the 0x3 mask in executeBindings accepts, so the next pass rewrites
     * the text even if setPlace was never called, using null in that case.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 87 is accepted, as the place; any other id returns false. A value that is not a
     * String throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 87 :
                setPlace((String) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, and the text changes only when the scheduled
     * rebind runs, not during this call.
     */
    public void setPlace(String Place) {
        this.mPlace = Place;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getPlace() {
        return mPlace;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs after this
        // point leaves its bit set for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeGetPlace = null;

        placeGetPlace = getPlace();

        if ((dirtyFlags & 0x3L) != 0) {
            this.inputCatheter.setText(placeGetPlace);
        }
    }
    public static EditCatheterMealTimeActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditCatheterMealTimeActivityDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EditCatheterMealTimeActivityDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_catheter, root, attachToRoot, bindingComponent);
    }
    public static EditCatheterMealTimeActivityDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditCatheterMealTimeActivityDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_catheter, null, false), bindingComponent);
    }
    public static EditCatheterMealTimeActivityDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditCatheterMealTimeActivityDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's root tag; a view from another layout, or an
        // untagged one, makes this throw with the tag it found.
        if (!"layout/activity_edit_catheter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditCatheterMealTimeActivityDataBinding(bindingComponent, view);
    }
}
