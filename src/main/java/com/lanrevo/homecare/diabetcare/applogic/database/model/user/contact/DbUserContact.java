/*
 * Maps the UserContact table through ORMLite: one contact owned by a user, with first and last
 * name, function name, two phone columns, an email, and flags for editing, removal and an icon. It
 * also records whether the contact was added to the device's contacts and a URI string for it.
 * Every setter returns this so a contact can be built in one chained expression. That includes
 * setUser, which fills the user field inherited from DbUserBaseEntity. The id is assigned by the
 * database when the row is created.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.contact;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserContact.TABLE)
public class DbUserContact extends DbUserBaseEntity {
    /**
     * Protected, so only this package and subclasses can name the table through this constant.
     */
    protected static final String TABLE = "UserContact";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_IS_EDITABLE = "is_editable";
    public static final String COLUMN_IS_REMOVABLE = "is_removable";
    public static final String COLUMN_HAS_ICON = "has_icon";
    public static final String COLUMN_PHONE_NUMBER = "phone_number";
    public static final String COLUMN_FIRSTNAME = "firstname";
    public static final String COLUMN_LASTNAME = "lastname";
    public static final String COLUMN_FUNCTION_NAME = "function_name";
    /**
     * These four column names are private, unlike those above, so code outside this class cannot
     * use the constants when building queries on these columns.
     */
    private static final String COLUMN_EMAIL = "email";
    private static final String COLUMN_TELEPHONE = "telephone";
    private static final String COLUMN_ADDED_IN_DEVICE_CONTACT = "added_in_device_contact";
    private static final String COLUMN_DEVICE_CONTACT_URI_STRING = "device_contact_uri_string";

    /**
     * Stays null until the row is created, unless set by hand. On creation ORMLite writes the
     * database-assigned key into this field.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private Long id;

    /**
     * The three flags are primitives that start false, so a new contact is neither editable,
     * removable nor marked with an icon until a setter says so.
     */
    @DatabaseField(columnName = COLUMN_IS_EDITABLE)
    private boolean isEditable;

    @DatabaseField(columnName = COLUMN_IS_REMOVABLE)
    private boolean isRemovable;

    @DatabaseField(columnName = COLUMN_HAS_ICON)
    private boolean hasIcon;

    @DatabaseField(columnName = COLUMN_PHONE_NUMBER)
    private String phoneNumber;

    @DatabaseField(columnName = COLUMN_LASTNAME)
    private String lastname;

    @DatabaseField(columnName = COLUMN_FIRSTNAME)
    private String firstname;

    @DatabaseField(columnName = COLUMN_FUNCTION_NAME)
    private String functionName;

    @DatabaseField(columnName = COLUMN_EMAIL)
    private String email;

    /**
     * Mapped to the telephone column, a second number stored apart from phone_number, with its own
     * getter and setter under this field's name.
     */
    @DatabaseField(columnName = COLUMN_TELEPHONE)
    private String teplephone;

    /**
     * Nothing in this class ties this flag to deviceContactUriString below; each is stored exactly
     * as set, so callers update both together.
     */
    @DatabaseField(columnName = COLUMN_ADDED_IN_DEVICE_CONTACT)
    private boolean addedInDeviceContact;

    /**
     * Kept as a plain string rather than a parsed URI, so whatever text is passed is stored
     * unchanged.
     */
    @DatabaseField(columnName = COLUMN_DEVICE_CONTACT_URI_STRING)
    private String deviceContactUriString;


    public Long getId() {
        return id;
    }

    public DbUserContact setId(Long id) {
        this.id = id;
        return this;
    }

    public DbUserContact setUser(DbUser dbUser) {
        this.user = dbUser;
        return this;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * The setter is named setIsEditable while the getter is isEditable; both read and write the
     * same field, as with setIsRemovable.
     */
    public DbUserContact setIsEditable(boolean editable) {
        isEditable = editable;
        return this;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public DbUserContact setIsRemovable(boolean removable) {
        isRemovable = removable;
        return this;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public DbUserContact setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public DbUserContact setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getFirstname() {
        return firstname;
    }

    public DbUserContact setFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }


    public String getLastname() {
        return lastname;
    }

    public DbUserContact setLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public String getFunctionName() {
        return functionName;
    }

    public DbUserContact setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public DbUserContact setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getTeplephone() {
        return teplephone;
    }

    public DbUserContact setTeplephone(String teplephone) {
        this.teplephone = teplephone;
        return this;
    }

    public boolean isAddedInDeviceContact() {
        return addedInDeviceContact;
    }

    public DbUserContact setAddedInDeviceContact(boolean addedInDeviceContact) {
        this.addedInDeviceContact = addedInDeviceContact;
        return this;
    }

    public String getDeviceContactUriString() {
        return deviceContactUriString;
    }

    public DbUserContact setDeviceContactUriString(String deviceContactUriString) {
        this.deviceContactUriString = deviceContactUriString;
        return this;
    }
}
