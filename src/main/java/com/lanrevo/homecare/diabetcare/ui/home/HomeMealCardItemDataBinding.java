/*
 * Holds the views of one home meal card and pushes three values into them. Each setter stores its
 * value, ORs in its dirty bit and asks for a rebind. executeBindings later takes the bits and
 * refreshes only the views whose bit, or the full-refresh bit, is set. The constructor maps the
 * layout's views by slot index, clears their tags and calls invalidateAll, so the first pass fills
 * every view. The static inflate and bind methods create the binding, and bind rejects a view that
 * lacks this layout's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

/**
 * Binds a meal card of item_home_meal_card: titleHeader (0x1), iconeKey (0x2) and glucidTotal
 * (0x4); bit 0x8 forces a full refresh. edit and listView are only exposed.
 */
public class HomeMealCardItemDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: edit to 4 and listView to 5. Slots 0 to 3 hold the
     * container, icon, title and total, which the constructor reads by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    public final android.widget.ImageView edit;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView icon;
    private final android.widget.TextView titleHeader;
    private final android.widget.TextView glucidTotal;
    // variables
    private String mTitleHeader;
    private String mIconeKey;
    private float mGlucidTotal;

    public HomeMealCardItemDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the slot count, so indexes 0 to 5 line up with the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edit = (android.widget.ImageView) bindings[4];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been read.
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleHeader = (android.widget.TextView) bindings[2];
        this.titleHeader.setTag(null);
        this.glucidTotal = (android.widget.TextView) bindings[3];
        this.glucidTotal.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, and every mask in executeBindings (0xa, 0x9, 0xc) includes 0x8, so
        // the first pass fills all three views even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x8 on its own already matches
            // every mask.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 110, 53 and 38 select titleHeader, iconeKey and glucidTotal. Any other id
            // changes nothing and returns false.
            case 110 :
                setTitleHeader((String) variable);
                break;
            case 53 :
                setIconeKey((String) variable);
                break;
            case 38 :
                // Casting the Object to float unboxes a Float, so a null value or one of another
                // boxed type throws.
                setGlucidTotal((float) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleHeader(String TitleHeader) {
        this.mTitleHeader = TitleHeader;
        synchronized (this) {
            // Each setter ORs in its own bit, so several changes made before the next pass are
            // applied together.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getTitleHeader() {
        return mTitleHeader;
    }
    public void setIconeKey(String IconeKey) {
        this.mIconeKey = IconeKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public String getIconeKey() {
        return mIconeKey;
    }
    public void setGlucidTotal(float GlucidTotal) {
        this.mGlucidTotal = GlucidTotal;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public float getGlucidTotal() {
        return mGlucidTotal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleHeader = mTitleHeader;
        java.lang.String iconeKey = mIconeKey;
        float glucidTotal = mGlucidTotal;

        // 0xa is iconeKey (0x2) or full refresh (0x8). After only setIconeKey, dirtyFlags is 0x2,
        // so only this branch runs. After invalidateAll it is 0x8, so all three run.
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingUtils.setImageKey(this.icon, iconeKey);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleHeader.setText(titleHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            DataBindingUtils.setUnitInGrams(this.glucidTotal, glucidTotal);
        }
    }

    public static HomeMealCardItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeMealCardItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeMealCardItemDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_meal_card, root, attachToRoot, bindingComponent);
    }
    public static HomeMealCardItemDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeMealCardItemDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root's XML layout params are not applied
        // until it is added to a parent.
        return bind(inflater.inflate(R.layout.item_home_meal_card, null, false), bindingComponent);
    }
    public static HomeMealCardItemDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeMealCardItemDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the item_home_meal_card tag, so a view inflated from
        // another layout cannot be bound.
        if (!"layout/item_home_meal_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMealCardItemDataBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHeader
        flag 1 (0x2L): iconeKey
        flag 2 (0x4L): glucidTotal
        flag 3 (0x8L): null
    flag mapping end*/
}
