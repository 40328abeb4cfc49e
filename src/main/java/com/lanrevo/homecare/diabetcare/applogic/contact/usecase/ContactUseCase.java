package com.lanrevo.homecare.diabetcare.applogic.contact.usecase;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.common.error.MandatoryValueError;
import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;

import java.util.List;

import javax.inject.Inject;

public class ContactUseCase {

    private final ContactStorage contactStorage;

    @Inject
    public ContactUseCase(ContactStorage contactStorage) {
        this.contactStorage = contactStorage;
    }

    public List<Contact> contacts() {
        return contactStorage.contacts();
    }

    /**
     * Throws MandatoryValueError when functionName is null or empty, before anything is written.
     * The device contact is saved or deleted first, so the database row gets the URI string from
     * that step, or null when not kept in device contacts.
     */
    public void saveContact(Contact contact) throws MandatoryValueError {
        // function name is mandatory
        if (Strings.isNullOrEmpty(contact.functionName())) {
            throw new MandatoryValueError(contact);
        }
        if (contact.addedInDeviceContact()) {
            // try to save and update contact in DeviceContact storage
            String uriString = contactStorage.saveContactInDevice(contact);
            // now we are sure that the device contact has been saved/updated, so we can safely save it in db.
            // So we update corresponding device contact URI String
            contactStorage.saveContact(contact.toBuilder().deviceContactUriString(uriString).build());
        } else {
            // we delete device contact if exists
            contactStorage.deleteContactInDevice(contact.id());
            // then save the contact in db.
            // no uri string to set in this case
            contactStorage.saveContact(contact.toBuilder().deviceContactUriString(null).build());
        }
    }

    /**
     * A null id returns null without reaching storage.
     */
    public Contact contact(Long id) {
        return id != null ? contactStorage.contact(id) : null;
    }

    /**
     * A null id is ignored. The device entry is removed before the database row.
     */
    public void deleteContact(Long contactId) {
        if (contactId != null) {
            // delete device contact if exists
            contactStorage.deleteContactInDevice(contactId);
            // then delete the contact in db.
            contactStorage.deleteContact(contactId);
        }
    }


    /**
     * Sets all four required flags so build() cannot throw; the new contact has no id and every
     * text field is null.
     */
    public Contact createNewContact() {
        return Contact.builder().removable(true).editable(true).hasIcon(false).addedInDeviceContact(false).build();
    }
}
