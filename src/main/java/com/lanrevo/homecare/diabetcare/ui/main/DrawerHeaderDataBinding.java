/*
 * Binds the navigation drawer header layout (nav_header_main) to a BindableUser and two click
 * listeners. Setters and user notifications only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and pushes just the affected values into
 * the views. The bits are 0x1 for user replaced or notified with id 0, 0x2 for the edit-profile
 * listener, 0x4 for the logout listener, 0x8 for user id 5, 0x10 for user id 17 and 0x20 for full
 * invalidation. The user is observed through local field slot 0, so its notifyPropertyChanged
 * calls arrive in onFieldChange.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils;

public class DrawerHeaderDataBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView logout;
    public final ImageView userImage;
    public final TextView userName;
    private final LinearLayout mboundView0;
    // variables
    private View.OnClickListener mOnClickEditProfilLi;
    private View.OnClickListener mOnClickLogoutListen;
    private BindableUser mUser;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1;

    public DrawerHeaderDataBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's four views by index: 0 is the root, 1 the avatar image, 2 the name
        // text and 3 the logout icon. Their tags are cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logout = (android.widget.ImageView) bindings[3];
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[1];
        this.userImage.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x20 is part of every mask checked in
            // executeBindings, so the next pass refreshes all views even when no user or listener
            // has been set.
            mDirtyFlags = 0x20L;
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
        // Routes a variable id to its typed setter. An object of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing any state.
        switch (variableId) {
            case 81:
                setOnClickEditProfilListener((android.view.View.OnClickListener) variable);
                break;
            case 83:
                setOnClickLogoutListener((android.view.View.OnClickListener) variable);
                break;
            case 120:
                setUser((com.lanrevo.homecare.diabetcare.ui.main.BindableUser) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickEditProfilListener(View.OnClickListener onClickEditProfilListener) {
        this.mOnClickEditProfilLi = onClickEditProfilListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getOnClickEditProfilListener() {
        return this.mOnClickEditProfilLi;
    }

    public void setOnClickLogoutListener(View.OnClickListener onClickLogoutListener) {
        this.mOnClickLogoutListen = onClickLogoutListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getOnClickLogoutListener() {
        return this.mOnClickLogoutListen;
    }

    public void setUser(BindableUser user) {
        // Switches observation slot 0 to this user, so notifications from a previously set user no
        // longer mark the binding dirty.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BindableUser getUser() {
        return this.mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((BindableUser) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(BindableUser user, int fieldId) {
        // Id 0 signals that any property may have changed and marks the whole user dirty. Ids 17
        // and 5 mark only the name part (0x10) or the avatar part (0x8). Any other id, such as the
        // 35 and 66 sent by BindableUser.setUser, is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameUser = null;
        android.view.View.OnClickListener onClickEditProfilLis = mOnClickEditProfilLi;
        android.view.View.OnClickListener onClickLogoutListene = mOnClickLogoutListen;
        com.lanrevo.homecare.diabetcare.ui.main.BindableUser user = mUser;
        android.net.Uri avatarUser = null;

        // Re-registers the observed user whenever any user-related bit is set (0x39 =
        // 0x1|0x8|0x10|0x20).
        if ((dirtyFlags & 0x39L) != 0) {
            updateRegistration(0, user);

            // 0x31 covers user replaced, id 17 and full invalidation. For example, if only id 5 is
            // notified the flags are 0x8, so 0x8 & 0x31 is 0 and the name is not re-read, while
            // 0x8 & 0x29 re-reads the avatar.
            if ((dirtyFlags & 0x31L) != 0 && user != null) {
                // read user.getCompleteName()
                userNameUser = user.getCompleteName();
            }
            if ((dirtyFlags & 0x29L) != 0 && user != null) {
                // read user.getAvatar()
                avatarUser = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            DataBindingUtils.setOnClickListener(this.logout, onClickLogoutListene);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.userImage, onClickEditProfilLis);
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.userName, onClickEditProfilLis);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs even when the user is null, passing a null Uri together with the small profile
            // drawable.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setAvatar(this.userImage, avatarUser, getRoot().getResources().getDrawable(R.drawable.img_profile_small));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no user bound, the text is set to null.
            this.userName.setText(userNameUser);
        }
    }

    public static DrawerHeaderDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerHeaderDataBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so that this binding class is created for the layout.
        return android.databinding.DataBindingUtil.<DrawerHeaderDataBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, bindingComponent);
    }

    public static DrawerHeaderDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerHeaderDataBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view itself, as MainActivity
        // does with addHeaderView.
        return bind(inflater.inflate(R.layout.nav_header_main, null, false), bindingComponent);
    }

    public static DrawerHeaderDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawerHeaderDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated as the nav_header_main root, which carries this
        // tag.
        if (!"layout/nav_header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new DrawerHeaderDataBinding(bindingComponent, view);
    }
}
