/*
 * Binds the photo-source dialog layout, a root LinearLayout holding three TextViews, to three
 * click listeners. A listener arrives through setVariable or its named setter, which stores it,
 * sets its dirty bit and requests a rebind. executeBindings then takes the dirty bits, clears them
 * and applies each changed listener to its TextView through DataBindingUtils.setOnClickListener.
 * The static inflate and bind factories create instances, and bind first checks that the root
 * carries this layout's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

public class PhotoDialogDataBinding extends android.databinding.ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings finds the four views only by their
     * binding tags, so none is exposed as a public field.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root; slots 1, 2 and 3 receive the camera, gallery and cancel listeners
     * respectively in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Listener fields, read only on the binding pass, so a new value shows only after
     * requestRebind runs executeBindings.
     */
    private android.view.View.OnClickListener mOnClickGallerySelec;
    private android.view.View.OnClickListener mOnClickCancelListen;
    private android.view.View.OnClickListener mOnClickCameraSelect;

    public PhotoDialogDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots, indices 0 to 3, matching the root and the three TextViews cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate each view, so it is not left on the view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so listeners set before the first frame are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is flag 3, which is part of each mask in executeBindings (0xc, 0x9, 0xa), so
                // a full invalidation reapplies all three listeners even when none changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known variable ids; any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 77 :
                setOnClickCameraSelectListener((android.view.View.OnClickListener) variable);
                break;
            case 78 :
                setOnClickCancelListener((android.view.View.OnClickListener) variable);
                break;
            case 82 :
                setOnClickGallerySelectListener((android.view.View.OnClickListener) variable);
                break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setOnClickGallerySelectListener(android.view.View.OnClickListener OnClickGallerySelectListener) {
        // Each setter stores first, then ORs its bit under the lock so executeBindings, which
        // reads and clears under the same lock, never loses the bit.
        this.mOnClickGallerySelec = OnClickGallerySelectListener;
        synchronized(this) {
            // Bit 0x1 matches only the mask 0x9, so changing the gallery listener rebinds only
            // mboundView2.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickGallerySelectListener() {
        return this.mOnClickGallerySelec;
    }
    public void setOnClickCancelListener(android.view.View.OnClickListener OnClickCancelListener) {
        this.mOnClickCancelListen = OnClickCancelListener;
        synchronized(this) {
            // Bit 0x2 matches only the mask 0xa, so only mboundView3 is rebound.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickCancelListener() {
        return this.mOnClickCancelListen;
    }
    public void setOnClickCameraSelectListener(android.view.View.OnClickListener OnClickCameraSelectListener) {
        this.mOnClickCameraSelect = OnClickCameraSelectListener;
        synchronized(this) {
            // Bit 0x4 matches only the mask 0xc, so only mboundView1 is rebound.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickCameraSelectListener() {
        return this.mOnClickCameraSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and its own rebind, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickGallerySelect
        android.view.View.OnClickListener onClickGallerySelect = mOnClickGallerySelec;
        // onClickCancel
        android.view.View.OnClickListener onClickCancelListene = mOnClickCancelListen;
        // onClickCameraSelect
        android.view.View.OnClickListener onClickCameraSelectL = mOnClickCameraSelect;
        // 0xc is camera (0x4) or full invalidation (0x8); for example dirtyFlags 0x4 gives 0x4 &
        // 0xc = 0x4, so mboundView1 is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView1, onClickCameraSelectL);
        }
        // 0x9 combines the gallery bit 0x1 with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView2, onClickGallerySelect);
        }
        // 0xa combines the cancel bit 0x2 with the full-invalidation bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView3, onClickCancelListene);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickGallerySelect
        flag 1 (0x2L): onClickCancel
        flag 2 (0x4L): onClickCameraSelect
        flag 3 (0x8L): null
    flag mapping end*/
    public static PhotoDialogDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated into the given parent (attached only if attachToRoot) and the
        // binding is created by DataBindingUtil.
        return (PhotoDialogDataBinding)android.databinding.DataBindingUtil.<PhotoDialogDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.dialog_profil_photo_select, root, attachToRoot, bindingComponent);
    }
    public static PhotoDialogDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind and its tag check.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.dialog_profil_photo_select, null, false), bindingComponent);
    }
    public static PhotoDialogDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PhotoDialogDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected root tag and is rejected with a
        // RuntimeException naming the tag it did carry.
        if (!"layout/dialog_profil_photo_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoDialogDataBinding(bindingComponent, view);
    }
}
