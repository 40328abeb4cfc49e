/*
 * Maps the UserDebitBaseEditInfo table through ORMLite: one date per row for a user, with a
 * database-generated id and chaining setters.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import java.util.Date;

@DatabaseTable(tableName = DbUserDebitBaseEditInfo.TABLE)
public class DbUserDebitBaseEditInfo extends DbUserBaseEntity {
    protected static final String TABLE = "UserDebitBaseEditInfo";
    public static final String COLUMN_UPDATED_AT_ID = "updated_at_id";

    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * Despite the _id suffix in its name, this column holds a Date, and its ORMLite type is fixed
     * to DATE rather than inferred.
     */
    @DatabaseField(columnName = COLUMN_UPDATED_AT_ID, dataType = DataType.DATE)
    private  Date updateAt;

    public Date getUpdateAt() {
        return updateAt;
    }

    public DbUserDebitBaseEditInfo setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
        return this;
    }

    /**
     * Returns this so it chains after setUpdateAt, filling the user field inherited from
     * DbUserBaseEntity.
     */
    public DbUserDebitBaseEditInfo setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
