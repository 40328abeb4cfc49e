/*
 * Abstracts contact storage: listing, saving, loading and deleting contacts, plus device copies
 * whose saved string becomes deviceContactUriString.
 */
package com.lanrevo.homecare.diabetcare.applogic.contact.usecase;

import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;

import java.util.List;

public interface ContactStorage {

    List<Contact> contacts();

    void saveContact(Contact contact);

    String saveContactInDevice(Contact contact);

    Contact contact(Long id);

    void deleteContact(Long id);

    void deleteContactInDevice(Long id);
}
