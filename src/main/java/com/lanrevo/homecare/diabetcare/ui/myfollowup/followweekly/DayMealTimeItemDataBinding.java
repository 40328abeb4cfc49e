/*
 * Binds three values into the item_followup_day_meal_time layout. A string is shown in a TextView,
 * a flag shows or hides an ImageView, and an is-today flag shows or hides a marker view. Each
 * setter stores its value, ORs in its own dirty bit and schedules a rebind. executeBindings then
 * writes only the views whose masks meet the captured bits. The dirty-flag long is the shared
 * state, and it is read and cleared under the instance lock.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;

public class DayMealTimeItemDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.ImageView flag;
    private final android.widget.RelativeLayout itemContainer;
    private final android.widget.TextView valueText;
    public final android.view.View todayColor;
    private boolean mIsToday;
    private boolean mShowFlag;
    private String mValue;
    /**
     * Bit 0x1 is isToday, 0x2 is showFlag, 0x4 is value and 0x8 is a full invalidation; the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public DayMealTimeItemDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flag = (android.widget.ImageView) bindings[2];
        this.flag.setTag(null);
        this.itemContainer = (android.widget.RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.todayColor = (android.view.View) bindings[3];
        this.todayColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 falls in all three masks, 0x9, 0xa and 0xc, so a full pass rewrites the text and both
     * visibilities. With nothing set yet, the text is null and both views are GONE.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Ids 121, 63 and 101 map to value, isToday and showFlag. A null Boolean for 63 or 101 throws
     * NullPointerException on unboxing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 121 :
                setValue((String) variable);
                return true;
            case 63 :
                setIsToday((Boolean) variable);
                return true;
            case 101 :
                setShowFlag((Boolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsToday(boolean IsToday) {
        this.mIsToday = IsToday;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public boolean getIsToday() {
        return mIsToday;
    }
    public void setShowFlag(boolean ShowFlag) {
        this.mShowFlag = ShowFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public boolean getShowFlag() {
        return mShowFlag;
    }
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getValue() {
        return mValue;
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
        // Taking and clearing the bits in one locked step keeps any bit set by a setter during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isShowFlag = false;
        java.lang.String valueGetValue = null;
        int isShowFlagFlagAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean isToday = false;

        // All three getters are read on each pass; which views change depends only on the masks
        // below.
        isToday = getIsToday();
        isShowFlag = getShowFlag();
        valueGetValue = getValue();

        // Mask 0x9 is the isToday bit or a full invalidation; the marker becomes VISIBLE for today
        // and GONE otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isToday) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            // read isToday ? View.VISIBLE : View.GONE
            isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE = ((isToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is the showFlag bit or a full invalidation, and it chooses the flag image's
        // visibility the same way.
        if ((dirtyFlags & 0xaL) != 0) {

                if (isShowFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            // read showFlag ? View.VISIBLE : View.GONE
            isShowFlagFlagAndroidViewViewVISIBLEAndroidViewViewGONE = ((isShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: setShowFlag(true) alone gives flags of 0x2. Since 0x2 & 0xa is non-zero, the
        // flag turns VISIBLE, while 0x2 & 0xc and 0x2 & 0x9 are zero, so the text and marker are
        // left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.flag.setVisibility(isShowFlagFlagAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Mask 0xc is the value bit or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.valueText.setText(valueGetValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.todayColor.setVisibility(isTodayTodayColorAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    public static DayMealTimeItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DayMealTimeItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DayMealTimeItemDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_followup_day_meal_time, root, attachToRoot, bindingComponent);
    }
    public static DayMealTimeItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DayMealTimeItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_followup_day_meal_time, null, false), bindingComponent);
    }
    public static DayMealTimeItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DayMealTimeItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as this layout's root and reports the tag it found.
        if (!"layout/item_followup_day_meal_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayMealTimeItemDataBinding(bindingComponent, view);
    }
}
