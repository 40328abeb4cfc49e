/*
 * Shows each Contact of a list as one ContactItemDataBinding row, filling name, email, formatted
 * telephone and the icon, edit and remove flags. Taps on a row's edit, email and telephone views
 * are forwarded to the OnActionClick callback together with that row's Contact; with a null
 * callback no click listeners are set. The Context used to format the phone label is captured when
 * a holder is created, so binding relies on RecyclerView creating a holder before binding it.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.contact.ContactItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

/**
 * ContactAdapter.
 * This adapter is used to scroll through the different Contacts.<br>
 * It takes in parameter:<br>
 *     - A list of contacts<br>
 *     - An object {@link OnActionClick}
 */
public class ContactAdapter extends RecyclerView.Adapter<ViewHolder<ContactItemDataBinding>> {
    /**
     * Held by reference and read on every bind and count. Changes to the list show only once the
     * adapter is notified or replaced.
     */
    private final List<Contact> contacts;
    private final OnActionClick onActionClick;
    /**
     * Assigned from the parent in onCreateViewHolder and null before the first holder exists.
     */
    Context context;

    public ContactAdapter(List<Contact> contacts, OnActionClick onActionClick) {
        this.contacts = contacts;
        this.onActionClick = onActionClick;
    }

    @Override
    public ViewHolder<ContactItemDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ContactItemDataBinding binding = ContactItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ContactItemDataBinding> holder, int position) {
        final Contact contact = contacts.get(position);
        holder.dataBinding.setName(contact.functionName());
        holder.dataBinding.setEmail(contact.email());
        // A non-empty number becomes the format argument of edit_contact_activity_telephone_label.
        // A null or empty value is passed to the binding unchanged.
        if (contact.telephone() != null && !contact.telephone().equals("")) {
            holder.dataBinding.setTelephone(context.getResources().getString(R.string.edit_contact_activity_telephone_label,contact.telephone()));
        } else {
            holder.dataBinding.setTelephone(contact.telephone());
        }
        holder.dataBinding.setHasIcon(contact.hasIcon());
        holder.dataBinding.setEditable(contact.editable());
        holder.dataBinding.setRemovable(contact.removable());

        // Each listener captures the final contact of this position, so a recycled holder gets
        // fresh listeners pointing at its new contact.
        if (onActionClick != null) {
            holder.dataBinding.setEditClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick.onEditClick(contact);
                }
            });
            holder.dataBinding.setEmailClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick.onEmailClick(contact);
                }
            });
            holder.dataBinding.setTelephoneClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick.onTelephoneClick(contact);
                }
            });
        }
        // Applies the values immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous contact.
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public interface OnActionClick {
        void onEditClick(Contact contact);

        void onEmailClick(Contact contact);

        void onTelephoneClick(Contact contact);
    }

}
