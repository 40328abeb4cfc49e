/*
 * Connects the info activity layout to three variables: an asset path shown in the web view and
 * two click listeners for the text views at slots 2 and 3. Each setter sets its own bit in
 * mDirtyFlags (0x1 path, 0x2 accept listener, 0x4 not-accept listener) and asks for a rebind.
 * invalidateAll sets 0x8 instead. executeBindings tests each view against a mask made of its
 * variable's bit plus 0x8, so one setter touches only its own view while a full invalidation
 * touches all three. The static inflate and bind overloads all reach the constructor after bind
 * checks the root's layout tag.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.infos;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

public class InfoActivityDataBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // toolbar and buttons have ids but no bound expressions; they take slots 4 and 5 of the
        // mapped array.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }
    // views
    public final android.widget.LinearLayout buttons;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;
    // variables
    private String mCguPath;
    private android.view.View.OnClickListener mOnClickAcceptListen;
    private android.view.View.OnClickListener mOnClickNotAcceptLis;

    public InfoActivityDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 coordinator root, 1 web view, 2 and 3 the listener text views, 4 toolbar, 5
        // buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttons = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views; toolbar and buttons were found
        // by id and keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        // The first pass sees 0x8 and so applies the path and both listeners, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xc, 0xa, 0x9), so each of the
                // three bindings reruns.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Sends each known variable id to its setter; an unknown id returns false, and a value of
        // the wrong type fails the cast.
        switch (variableId) {
            case 14 :
                setCguPath((String) variable);
                return variableSet;
            case 75 :
                setOnClickAcceptListener((android.view.View.OnClickListener) variable);
                return variableSet;
            case 84 :
                setOnClickNotAcceptListener((android.view.View.OnClickListener) variable);
                return variableSet;
        }
        return false;
    }

    public void setCguPath(String CguPath) {
        // Stores the path before setting the bit, so the pass the rebind schedules reads the new
        // value.
        this.mCguPath = CguPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getCguPath() {
        return mCguPath;
    }
    public void setOnClickAcceptListener(android.view.View.OnClickListener OnClickAcceptListener) {
        // Sets bit 0x2, which only the 0xa test for mboundView3 includes.
        this.mOnClickAcceptListen = OnClickAcceptListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickAcceptListener() {
        return mOnClickAcceptListen;
    }
    public void setOnClickNotAcceptListener(android.view.View.OnClickListener OnClickNotAcceptListener) {
        // Sets bit 0x4, which only the 0xc test for mboundView2 includes.
        this.mOnClickNotAcceptLis = OnClickNotAcceptListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickNotAcceptListener() {
        return mOnClickNotAcceptLis;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during the
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all three variables into locals first, so every binding in this pass uses the same
        // snapshot.
        java.lang.String cguPath = mCguPath;
        android.view.View.OnClickListener onClickAcceptListener = mOnClickAcceptListen;
        android.view.View.OnClickListener onClickNotAcceptListener = mOnClickNotAcceptLis;
        // 0xc is 0x4 | 0x8. For example, after only setOnClickAcceptListener the flags are 0x2 and
        // 0x2 & 0xc = 0, so this listener is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView2, onClickNotAcceptListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is 0x2 | 0x8, so mboundView3 takes the accept listener when that listener
            // changes or everything was invalidated.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.mboundView3, onClickAcceptListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is 0x1 | 0x8, so the web view receives cguPath again only on a path change or
            // full invalidation.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setHtmlAssetFilePath(this.webView, cguPath);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): cguPath
        flag 1 (0x2L): onClickAcceptListener
        flag 2 (0x4L): onClickNotAcceptListener
        flag 3 (0x8L): null
    flag mapping end*/

    public static InfoActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoActivityDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_info and build the binding through the given
        // component.
        return (InfoActivityDataBinding)android.databinding.DataBindingUtil.<InfoActivityDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    public static InfoActivityDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoActivityDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root's tag is checked.
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.activity_info, null, false), bindingComponent);
    }
    public static InfoActivityDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoActivityDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout throws, and the message shows the tag it
        // actually had.
        if (!"layout/activity_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoActivityDataBinding(bindingComponent, view);
    }
}
