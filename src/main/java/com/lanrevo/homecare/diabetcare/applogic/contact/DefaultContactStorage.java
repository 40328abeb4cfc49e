/*
 * Keeps the current user's contacts in the local database and can mirror one into the Android
 * device contacts. On construction it copies every shared contact template into rows owned by the
 * current user, at most once per user, tracked by a per-user flag in private shared preferences.
 * Reads, saves and deletes all go through the user contact DAO, scoped by getUser(), and rows are
 * mapped to Contact values. Device writes use ContentProvider batches: a new contact gets a raw
 * contact plus name, mobile phone and home email rows, while an existing one is updated through
 * the raw contact id taken from its stored URI.
 */
package com.lanrevo.homecare.diabetcare.applogic.contact;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.entity.Contact;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.contact.DbContact;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.contact.DbUserContact;
import com.lanrevo.homecare.diabetcare.common.Resources;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class DefaultContactStorage extends BaseStorage implements ContactStorage {

    private static final String TAG = "DefaultContactStorage";

    /**
     * Preferences file named after this class; it holds one import flag for each user.
     */
    private static final String PREFERENCES = DefaultContactStorage.class
            .getCanonicalName() + ".PREFS";
    /**
     * Key prefix to which the user id is appended, so user 7's flag is stored under IS_IMPORT7.
     */
    private static final String IS_IMPORT = "IS_IMPORT";

    /**
     * Runs the import check during construction, so building this storage already reads the
     * database and preferences, and through getUser() it may insert the demo user.
     */
    @Inject
    public DefaultContactStorage(Context context) {
        super(context);
        importContactsIfNeed();
    }

    @Override
    public List<Contact> contacts() {
        // Collections2.transform gives a lazy view, and Lists.newArrayList copies it at once, so
        // each row is mapped to a Contact exactly once and the caller gets an independent list.
        return Lists.newArrayList(Collections2.transform(DatabaseManager.getInstance().getUserContactDao().findForUser(getUser()), new Function<DbUserContact, Contact>() {
            @Nullable
            @Override
            public Contact apply(@Nullable DbUserContact input) {
                return contactFrom(input);
            }
        }));
    }

    /**
     * Upsert keyed by contact id within the current user: an existing row is updated in place,
     * otherwise a new row takes the contact's id and the current user. Every listed field is
     * overwritten from the contact, so null values replace stored ones.
     */
    @Override
    public void saveContact(Contact contact) {

        DbUserContact dbUserContact = DatabaseManager.getInstance().getUserContactDao().select(getUser(), contact.id());

        if (dbUserContact == null) {
            dbUserContact = new DbUserContact().setId(contact.id()).setUser(getUser());
        }

        dbUserContact
                .setFunctionName(contact.functionName())
                .setFirstname(contact.firstName())
                .setLastname(contact.lastName())
                .setEmail(contact.email())
                .setTeplephone(contact.telephone())
                .setHasIcon(contact.hasIcon())
                .setIsEditable(contact.editable())
                .setIsRemovable(contact.removable())
                .setAddedInDeviceContact(contact.addedInDeviceContact())
                .setDeviceContactUriString(contact.deviceContactUriString());

        DatabaseManager.getInstance().getUserContactDao().insertOrUpdate(dbUserContact);

    }

    /**
     * Deletes only a row that belongs to the current user and silently ignores unknown ids. The
     * device contact is not touched, and deleteContactInDevice looks up this same row to find its
     * URI, so it must run before this method to have any effect.
     */
    @Override
    public void deleteContact(Long contactId) {
        DbUserContact dbUserContact = DatabaseManager.getInstance().getUserContactDao().select(getUser(), contactId);
        if (dbUserContact != null) {
            DatabaseManager.getInstance().getUserContactDao().delete(dbUserContact);
        }
    }

    /**
     * Returns null when the current user has no row with this id, because contactFrom maps null to
     * null.
     */
    @Override
    public Contact contact(Long id) {
        DbUserContact dbUserContact = DatabaseManager.getInstance().getUserContactDao().select(getUser(), id);
        return contactFrom(dbUserContact);
    }

    /**
     * Copies each shared contact template into a row for the current user, turning the template's
     * localization key into the function name through string resources. Email and device fields
     * are not copied. The flag is set only after every insert has run, so if an insert throws, the
     * flag stays unset and the next construction runs the import again.
     */
    private void importContactsIfNeed() {

        if (!isImported()) {

            List<DbContact> dbContacts = DatabaseManager.getInstance().getContactDao().selectAll();

            List<DbUserContact> dbUserContacts = Lists.newArrayList(Collections2.transform(dbContacts, new Function<DbContact, DbUserContact>() {
                @Nullable
                @Override
                public DbUserContact apply(DbContact input) {
                    // getUser() is called inside the mapping, so it runs once per template.
                    return new DbUserContact()
                            .setUser(getUser())
                            .setFunctionName(Resources.getStringResourceByName(context, input.getLocalizationKey()))
                            .setFirstname(input.getFirstname())
                            .setLastname(input.getLastname())
                            .setTeplephone(input.getPhoneNumber())
                            .setHasIcon(input.isHasIcon())
                            .setIsEditable(input.isEditable())
                            .setIsRemovable(input.isRemovable());
                }
            }));

            for (DbUserContact dbUserContact: dbUserContacts) {
                DatabaseManager.getInstance().getUserContactDao().insert(dbUserContact);
            }

            // Marks the import done for the user who is current at this point.
            setIsImported(true);
        }
    }

    /**
     * Defaults to false, so each user who becomes current gets their own one-time import.
     */
    private boolean isImported(){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_IMPORT + getUser().getId(), false);
    }

    private void setIsImported(boolean isImported) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_IMPORT + getUser().getId(), isImported);
        // commit() writes synchronously, so the flag is saved before the constructor returns.
        editor.commit();
    }

    /**
     * Maps a row to a Contact field by field and passes null through, so a missing row gives a
     * null Contact.
     */
    private Contact contactFrom(DbUserContact dbUserContact)
    {

        return dbUserContact == null ? null : Contact.builder()
                .id(dbUserContact.getId())
                .functionName(dbUserContact.getFunctionName())
                .firstName(dbUserContact.getFirstname())
                .lastName(dbUserContact.getLastname())
                .email(dbUserContact.getEmail())
                .telephone(dbUserContact.getTeplephone())
                .addedInDeviceContact(dbUserContact.isAddedInDeviceContact())
                .deviceContactUriString(dbUserContact.getDeviceContactUriString())
                .hasIcon(dbUserContact.isHasIcon())
                .removable(dbUserContact.isRemovable())
                .editable(dbUserContact.isEditable())
                .build();
    }

    /**
     * A null device URI means the contact has never been written to the device, so a new raw
     * contact is inserted; otherwise the existing one is updated. The result is the URI string, or
     * null on failure. The database row is not updated here, so the caller has to store the
     * returned URI, for example through saveContact.
     */
    @Override
    public String saveContactInDevice(Contact contact) {
        return contact.deviceContactUriString() == null ? insertContactInDevice(contact) : updateContactInDevice(contact);
    }

    private String insertContactInDevice(Contact contact){
        String result = null;
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Position of the raw contact insert in the batch; each data row back-references it, so
        // the provider links them to the raw contact created in the same batch.
        int rawContactInsertIndex = 0;

        if (contact.deviceContactUriString() == null) {

            // A null account type and name create a raw contact that is not tied to any sync
            // account.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());

            // The display name is the contact's function name; the first and last names go into
            // the given and family name columns.
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.functionName())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, contact.lastName())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact.firstName())
                    .build());

            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.telephone())
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());

            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, contact.email())
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME)
                    .build());


            // Only the first result is read, which is the URI of the new raw contact. Its last
            // path segment is the raw contact id that updateContactInDevice later parses. Either
            // checked exception is only printed, and null is returned.
            try {
                ContentProviderResult[] res = this.context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
                if (res.length > 0 && res[0].uri != null) {
                    Log.d(TAG,"inserting is sucessful " + res[0].uri);
                    result = res[0].uri.toString();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Updates the name, mobile phone and home email rows of an existing raw contact, each selected
     * by raw contact id and MIME type, with the phone and email rows also selected by type. An
     * update that matches no row changes nothing and creates nothing, so a phone stored with
     * another type stays as it is.
     */
    private String updateContactInDevice(Contact contact) {


        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        String result = null;

        if (contact.deviceContactUriString() != null) {
            // The raw contact id is the URI's last path segment, so a URI ending in /42 gives 42.
            // A segment that is non-numeric or outside int range throws NumberFormatException.
            int raw_id = Integer.parseInt(Uri.parse(contact.deviceContactUriString()).getLastPathSegment());

            String selectionByName = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
            String[] selectionArgsByName = {String.valueOf(raw_id), String.valueOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)};
            operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(selectionByName, selectionArgsByName)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.functionName())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contact.firstName())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, contact.lastName()).build()
            );

            // The selection fixes the phone type to mobile, which matches the type
            // insertContactInDevice writes.
            String selectionByMobileType = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = ?";
            String[] selectionArgsByMobileType = {String.valueOf(raw_id), String.valueOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE), String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)};
            operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(selectionByMobileType, selectionArgsByMobileType)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.telephone())
                            .build()
            );

            // The selection fixes the email type to home, which matches the type
            // insertContactInDevice writes.
            String selectionByEmailType = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.Email.TYPE + " = ?";
            String[] selectionArgsByHomeType = {String.valueOf(raw_id), String.valueOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE), String.valueOf(ContactsContract.CommonDataKinds.Email.TYPE_HOME)};
            operations.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(selectionByEmailType, selectionArgsByHomeType)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME)
                            .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, contact.email())
                            .build()

            );


            try {
                ContentProviderResult[] res = this.context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
                // applyBatch returns one result per operation, so any batch that does not throw
                // counts as success. The method then returns the contact's existing URI unchanged,
                // even when no row matched.
                if (res.length > 0 ) {
                    Log.d(TAG, "updating is successful " + contact.deviceContactUriString());
                    result = contact.deviceContactUriString();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (OperationApplicationException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Deletes the device contact at the stored URI when the current user's row exists and has a
     * URI. The local row and its stored URI are left unchanged.
     */
    @Override
    public void deleteContactInDevice(Long contactId) {
        DbUserContact dbUserContact = DatabaseManager.getInstance().getUserContactDao().select(getUser(), contactId);
        if (dbUserContact != null && dbUserContact.getDeviceContactUriString() != null) {
            int numberRows = this.context.getContentResolver().delete(Uri.parse(dbUserContact.getDeviceContactUriString()), null, null);
            // A zero row count is not reported; only a successful delete is logged.
            if (numberRows > 0) {
                Log.d(TAG,"It's successful to delete contact with uri " + dbUserContact.getDeviceContactUriString());
            }
        }
    }

}
