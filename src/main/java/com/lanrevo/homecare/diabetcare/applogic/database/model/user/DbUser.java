/*
 * ORMLite row of the user table holding one account's remote identifier, email, password, account
 * names, profile names, avatar path, account type and update time. The integer id is inherited
 * from Data. Every field is a plain column read and written through its getter and setter, and no
 * method derives a value or checks one.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.Date;

/**
 * One row per account on the device. The custom names and the avatar are the ones edited in the
 * profile; the plain names come from the account.
 */
@DatabaseTable(tableName = DbUser.TABLE)
public class DbUser extends Data {
    protected static final String TABLE = "user";

    public static final String COLUMN_REMOTE_ID = "remote_id";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_PASSWORD = "password";
    public static final String COLUMN_FIRSTNAME = "firstname";
    public static final String COLUMN_LASTNAME = "lastname";
    public static final String COLUMN_CUSTOM_FIRSTNAME = "custom_firstname";
    public static final String COLUMN_CUSTOM_LASTNAME = "custom_lastname";
    public static final String COLUMN_AVATAR_PATH = "avatar_path";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    /**
     * Stored as ordinals, so DEMO is 0 and ACTIVATED is 1 in the type column.
     */
    public enum Type {
        DEMO,
        ACTIVATED
    }

    /**
     * A string kept apart from the integer id that the local database generates.
     */
    @DatabaseField(columnName = COLUMN_REMOTE_ID)
    private String remoteId;

    @DatabaseField(columnName = COLUMN_EMAIL)
    private String email;

    /**
     * Holds exactly the string passed to setPassword; this class does not transform it.
     */
    @DatabaseField(columnName = COLUMN_PASSWORD)
    private String password;

    @DatabaseField(columnName = COLUMN_FIRSTNAME)
    private String firstname;

    @DatabaseField(columnName = COLUMN_LASTNAME)
    private String lastname;

    /**
     * The custom names are separate columns, so editing them in the profile leaves firstname and
     * lastname unchanged.
     */
    @DatabaseField(columnName = COLUMN_CUSTOM_FIRSTNAME)
    private String customFirstname;

    @DatabaseField(columnName = COLUMN_CUSTOM_LASTNAME)
    private String customLastname;

    @DatabaseField(columnName = COLUMN_AVATAR_PATH)
    private String avatarPath;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so the order of Type must not change.
     */
    @DatabaseField(columnName = COLUMN_TYPE, dataType = DataType.ENUM_INTEGER)
    private Type type;

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    /**
     * A public no-argument constructor, which ORMLite also uses for rows it reads back; every
     * field starts null.
     */
    public DbUser() {
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getCustomFirstname() {
        return customFirstname;
    }

    public void setCustomFirstname(String customFirstname) {
        this.customFirstname = customFirstname;
    }

    public String getCustomLastname() {
        return customLastname;
    }

    public void setCustomLastname(String customLastname) {
        this.customLastname = customLastname;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * This class never sets updatedAt itself; it changes only when a caller sets it.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
