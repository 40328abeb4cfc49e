/*
 * Base for user-owned tables: subclasses inherit a user column, a foreign key to DbUser that is
 * loaded in full whenever the owning row is read.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user;

import com.j256.ormlite.field.DatabaseField;

public abstract class DbUserBaseEntity {

    public static final String COLUMN_USER = "user";

    @DatabaseField(foreign = true, columnName = COLUMN_USER, foreignAutoRefresh = true)
    protected DbUser user;

    public DbUser getUser() {
        return user;
    }
}
