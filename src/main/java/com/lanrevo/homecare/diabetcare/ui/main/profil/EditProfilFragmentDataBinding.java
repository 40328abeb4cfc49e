/*
 * Connects the profile form layout to its variables. Each setter stores a value, sets a dirty bit
 * and requests a rebind; executeBindings later takes and clears the bits and updates only the
 * views whose bits are set. BindableUser is also observed, so a property change it reports sets
 * the first-name or last-name bit without any setter call. Bit 0x40 is set by invalidateAll and is
 * part of every mask in executeBindings, so a full invalidate refreshes every view.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import com.lanrevo.homecare.diabetcare.R;

public class EditProfilFragmentDataBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.EditText firstName;
    public final android.widget.EditText lastName;
    private final android.widget.ScrollView scrollView;
    private final android.widget.ImageView avatarView;
    private final android.widget.Button validButton;
    // variables
    private android.net.Uri mAvatar;
    private android.view.View.OnClickListener mOnClickEditAvatarLi;
    private android.view.View.OnClickListener mOnClickValidProfilL;
    private com.lanrevo.homecare.diabetcare.ui.main.BindableUser mUser;
    // dirty flags, see flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditProfilFragmentDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed field slot, used as slot 0 for the user by
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the layout's five tagged views into an array indexed as the casts below expect;
        // each view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstName = (android.widget.EditText) bindings[3];
        this.firstName.setTag(null);
        this.lastName = (android.widget.EditText) bindings[2];
        this.lastName.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.validButton = (android.widget.Button) bindings[4];
        this.validButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the 0x40 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches binding variable ids to the four setters; an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setAvatar((android.net.Uri) variable);
                break;
            case 80 :
                setOnClickEditAvatarListener((android.view.View.OnClickListener) variable);
                break;
            case 85 :
                setOnClickValidProfilListener((android.view.View.OnClickListener) variable);
                break;
            case 120 :
                setUser((com.lanrevo.homecare.diabetcare.ui.main.BindableUser) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClickValidProfilListener(android.view.View.OnClickListener OnClickValidProfilListener) {
        this.mOnClickValidProfilL = OnClickValidProfilListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickValidProfilListener() {
        return mOnClickValidProfilL;
    }
    public void setOnClickEditAvatarListener(android.view.View.OnClickListener OnClickEditAvatarListener) {
        this.mOnClickEditAvatarLi = OnClickEditAvatarListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickEditAvatarListener() {
        return mOnClickEditAvatarLi;
    }
    /**
     * Sets only bit 0x8, so the avatar view is rebound while the name fields keep whatever was
     * typed.
     */
    public void setAvatar(android.net.Uri Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public android.net.Uri getAvatar() {
        return mAvatar;
    }
    public void setUser(com.lanrevo.homecare.diabetcare.ui.main.BindableUser User) {
        // Moves the change listener from any previous user to this one at slot 0, so later changes
        // from it reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.lanrevo.homecare.diabetcare.ui.main.BindableUser getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lanrevo.homecare.diabetcare.ui.main.BindableUser) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole user changed and sets 0x1, which refreshes both names, while 35
     * and 66 set only the first-name or last-name bit. Any other field id returns false, so no
     * rebind is requested for it.
     */
    private boolean onChangeUser(com.lanrevo.homecare.diabetcare.ui.main.BindableUser User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        android.view.View.OnClickListener onClickValidProfilLi = mOnClickValidProfilL;
        android.view.View.OnClickListener onClickEditAvatarLis = mOnClickEditAvatarLi;
        android.net.Uri avatar = mAvatar;
        com.lanrevo.homecare.diabetcare.ui.main.BindableUser user = mUser;
        // evaluate expressions
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;

        // Example: a first-name change sets 0x20. 0x20 & 0x71 is nonzero, so the user is
        // re-registered, and 0x20 & 0x61 is nonzero, so the first name is read. 0x20 & 0x51 is 0,
        // so the last name is neither read nor set.
        if ((dirtyFlags & 0x71L) != 0) {
            updateRegistration(0, user);

            // A null user leaves both names null, so the text fields are emptied when bound.
            if ((dirtyFlags & 0x61L) != 0 && user != null) {
                userFirstName = user.getFirstName();
            }
            if ((dirtyFlags & 0x51L) != 0 && user != null) {
                userLastName = user.getLastName();
            }
        }

        // batch binding
        if ((dirtyFlags & 0x61L) != 0) {
            this.firstName.setText(userFirstName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.lastName.setText(userLastName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.avatarView, onClickEditAvatarLis);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs when the avatar variable changes or on a full invalidate, and the profile
            // drawable is looked up again on each such bind.
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setAvatar(this.avatarView, avatar, getRoot().getResources().getDrawable(R.drawable.img_profile_big));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.validButton, onClickValidProfilLi);
        }
    }
    public static EditProfilFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditProfilFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This variant inflates through DataBindingUtil with the parent, while the variants
        // without a root inflate detached and then check the tag in bind.
        return (EditProfilFragmentDataBinding)android.databinding.DataBindingUtil.<EditProfilFragmentDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    public static EditProfilFragmentDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditProfilFragmentDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.fragment_edit_profile, null, false), bindingComponent);
    }
    public static EditProfilFragmentDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditProfilFragmentDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, such as one from a
        // different layout, is rejected with a RuntimeException.
        if (!"layout/fragment_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditProfilFragmentDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): OnClickValidProfil
        flag 2 (0x4L): OnClickEditAvatar
        flag 3 (0x8L): Avatar
        flag 4 (0x10L): User.lastName
        flag 5 (0x20L): User.firstName
        flag 6 (0x40L): null
    flag mapping end*/
}
