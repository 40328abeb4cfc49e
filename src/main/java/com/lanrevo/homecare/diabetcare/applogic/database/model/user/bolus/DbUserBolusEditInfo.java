/*
 * Maps the UserBolusEditInfo table: a user-owned row holding a single date in updated_at_id, with
 * setters that return this so the row can be built in one chain.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import java.util.Date;

@DatabaseTable(tableName = DbUserBolusEditInfo.TABLE)
public class DbUserBolusEditInfo extends DbUserBaseEntity {
    protected static final String TABLE = "UserBolusEditInfo";

    public static final String COLUMN_UPDATED_AT_ID = "updated_at_id";

    /**
     * Generated on create; nothing here reads or sets it.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * Stored with ORMLite's DATE data type; a null date is stored as null.
     */
    @DatabaseField(columnName = COLUMN_UPDATED_AT_ID, dataType = DataType.DATE)
    private Date updateAt;

    public Date getUpdateAt() {
        return updateAt;
    }

    public DbUserBolusEditInfo setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
        return this;
    }

    /**
     * Sets the user field inherited from DbUserBaseEntity, which offers only a getter.
     */
    public DbUserBolusEditInfo setUser(DbUser dbUser) {
        this.user = dbUser;
        return this;
    }
}
