/*
 * Binds the item_contact layout for one contact card. It looks up eight views once, keeps nine
 * settable variables, and pushes them to the views in executeBindings. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object's lock, and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views whose bits are
 * set; bit 0x200 forces all of them. The edit, email and telephone buttons are disabled and drawn
 * at half alpha when editable is false or when the email or telephone text is null or empty, and
 * the icon image is shown or gone according to hasIcon.
 */
package com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.contact;

import android.view.View;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.R;

public class ContactItemDataBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // content_telephone has no binding expression, so it is found by its id rather than by a
        // tag, and it lands at index 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_telephone, 7);
    }

    public final android.widget.LinearLayout contentTelephone;
    public final android.widget.ImageButton edit;
    public final android.widget.ImageButton email;
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView name;
    public final android.widget.ImageButton telephone;

    public ContactItemDataBinding(
            android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 0);
        // Collects the 8 views of the layout into bindings by index: 0 is the root card, 1 to 6
        // are the tagged bound views, and 7 is content_telephone via sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentTelephone = (android.widget.LinearLayout) bindings[7];
        this.edit = (android.widget.ImageButton) bindings[3];
        // Each tagged view's binding tag is cleared once the view has been mapped into its field.
        this.edit.setTag(null);
        this.email = (android.widget.ImageButton) bindings[4];
        this.email.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.telephone = (android.widget.ImageButton) bindings[5];
        this.telephone.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first bind with
        // every view refreshed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags: bit 0x200 alone is enough, because every mask
            // tested in executeBindings (0x201, 0x204, 0x208, 0x210, 0x220, 0x240, 0x280, 0x300)
            // includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending bind, including the all-ones initial value that
            // holds before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for an unknown id, so the caller
        // can tell the value was not applied. A value of the wrong type throws ClassCastException,
        // and null for id 27 or 45 throws NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (91 == variableId) {
            // removable is accepted but not bound to any view
        } else if (27 == variableId) {
            setEditable((Boolean) variable);
        } else if (70 == variableId) {
            setName((String) variable);
        } else if (26 == variableId) {
            setEditClick((android.view.View.OnClickListener) variable);
        } else if (45 == variableId) {
            setHasIcon((Boolean) variable);
        } else if (29 == variableId) {
            setEmailClick((android.view.View.OnClickListener) variable);
        } else if (105 == variableId) {
            setTelephone((String) variable);
        } else if (28 == variableId) {
            setEmail((String) variable);
        } else if (106 == variableId) {
            setTelephoneClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps no state, and getRemovable returns false whatever was passed here.
     */
    public void setRemovable(boolean Removable) {
    }

    public boolean getRemovable() {
        return false;
    }

    /**
     * Every setter follows the same pattern and never touches views directly. It stores the value,
     * ORs in its bit under the lock shared with executeBindings, then requests a rebind. The bits
     * are editable 0x1, name 0x4, editClick 0x8, hasIcon 0x10, emailClick 0x20, telephone 0x40,
     * email 0x80 and telephoneClick 0x100.
     */
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public boolean getEditable() {
        return this.mEditable;
    }
    private boolean mEditable;

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public String getName() {
        return this.mName;
    }
    private String mName;

    public void setEditClick(android.view.View.OnClickListener EditClick) {
        this.mEditClick = EditClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public android.view.View.OnClickListener getEditClick() {
        return this.mEditClick;
    }
    private android.view.View.OnClickListener mEditClick;

    public void setHasIcon(boolean HasIcon) {
        this.mHasIcon = HasIcon;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public boolean getHasIcon() {
        return this.mHasIcon;
    }
    private boolean mHasIcon;

    public void setEmailClick(android.view.View.OnClickListener EmailClick) {
        this.mEmailClick = EmailClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    public android.view.View.OnClickListener getEmailClick() {
        return this.mEmailClick;
    }
    private android.view.View.OnClickListener mEmailClick;

    public void setTelephone(String Telephone) {
        this.mTelephone = Telephone;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    public String getTelephone() {
        return this.mTelephone;
    }
    private String mTelephone;

    public void setEmail(String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    public String getEmail() {
        return this.mEmail;
    }
    private String mEmail;

    public void setTelephoneClick(android.view.View.OnClickListener TelephoneClick) {
        this.mTelephoneClick = TelephoneClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    public android.view.View.OnClickListener getTelephoneClick() {
        return this.mTelephoneClick;
    }
    private android.view.View.OnClickListener mTelephoneClick;

    public static ContactItemDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactItemDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_contact with no parent and without attaching it, then lets bind validate
        // the root tag.
        return bind(inflater.inflate(R.layout.item_contact, null, false), bindingComponent);
    }

    public static ContactItemDataBinding inflate(
            android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContactItemDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContactItemDataBinding>inflate(inflater, R.layout.item_contact, root, attachToRoot, bindingComponent);
    }

    public static ContactItemDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContactItemDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of a data-bound item_contact layout carries this tag. Any other view, including
        // one with a null tag, is rejected before any view lookup happens.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactItemDataBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field ever triggers a rebind; the constructor
        // registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so every view updated in this pass sees the same
        // values.
        boolean editable = mEditable;
        java.lang.String name = mName;
        android.view.View.OnClickListener editClick = mEditClick;
        int hasIconVISIBLEGONE = 0;
        boolean hasIcon = mHasIcon;
        android.view.View.OnClickListener emailClick = mEmailClick;
        java.lang.String telephone = mTelephone;
        java.lang.String email = mEmail;
        android.view.View.OnClickListener telephoneClick = mTelephoneClick;
        float editableALPHA05f50 = 0f;
        boolean telephoneNotEmpty = false;
        float telephoneAlpha1Alpha05f50 = 0f;
        boolean emailNotEmpty = false;
        float emailAlpha1Alpha05f50 = 0f;

        // Editable maps to alpha 1 when true and 0.5 when false. For example, setEditable(false)
        // sets bit 0x1, so this block yields 0.5, and the edit button below is disabled and half
        // transparent.
        if ((dirtyFlags & 0x201L) != 0) {
            if (((dirtyFlags & 0x201L) != 0)) {
                if (editable) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (editable) {
                editableALPHA05f50 = 1;
            } else {
                editableALPHA05f50 = 0.5f;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if (((dirtyFlags & 0x210L) != 0)) {
                if (hasIcon) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (hasIcon) {
                hasIconVISIBLEGONE = View.VISIBLE;
            } else {
                hasIconVISIBLEGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Strings.isNullOrEmpty treats null and "" alike, so an empty telephone gives
            // telephoneNotEmpty false and alpha 0.5. A single space counts as non-empty and gives
            // alpha 1.
            telephoneNotEmpty = !Strings.isNullOrEmpty(telephone);
            if (((dirtyFlags & 0x240L) != 0)) {
                if (telephoneNotEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (telephoneNotEmpty) {
                telephoneAlpha1Alpha05f50 = 1;
            } else {
                telephoneAlpha1Alpha05f50 = 0.5f;
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Same rule as the telephone: null or "" disables the email button and halves its
            // alpha.
            emailNotEmpty = !Strings.isNullOrEmpty(email);
            if (((dirtyFlags & 0x280L) != 0)) {
                if (emailNotEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (emailNotEmpty) {
                emailAlpha1Alpha05f50 = 1;
            } else {
                emailAlpha1Alpha05f50 = 0.5f;
            }
        }

        if ((dirtyFlags & 0x208L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.edit, (android.view.View.OnClickListener) editClick);
        }

        if ((dirtyFlags & 0x201L) != 0) {
            this.edit.setEnabled(editable);
            // View.setAlpha exists only from API level 11, so older platforms keep full opacity
            // while the enabled state still changes.
            if (getBuildSdkInt() >= 11) {
                this.edit.setAlpha(editableALPHA05f50);
            }
        }

        if ((dirtyFlags & 0x220L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.email, (android.view.View.OnClickListener) emailClick);
        }

        if ((dirtyFlags & 0x280L) != 0) {
            this.email.setEnabled(emailNotEmpty);
            if (getBuildSdkInt() >= 11) {
                this.email.setAlpha(emailAlpha1Alpha05f50);
            }
        }

        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView2.setVisibility(hasIconVISIBLEGONE);
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // The telephone text is shown as given, even when empty; only the button's state
            // depends on emptiness.
            this.mboundView6.setText(telephone);
            this.telephone.setEnabled(telephoneNotEmpty);
            if (getBuildSdkInt() >= 11) {
                this.telephone.setAlpha(telephoneAlpha1Alpha05f50);
            }
        }

        if ((dirtyFlags & 0x204L) != 0) {
            this.name.setText(name);
        }

        // Bit 0x100 is telephoneClick, and 0x300 adds the full-rebind bit.
        if ((dirtyFlags & 0x300L) != 0) {
            com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setOnClickListener(this.telephone, (android.view.View.OnClickListener) telephoneClick);
        }
    }
    // one bit per variable; 0x200 forces a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
