/*
 * Maps a user's insulin pump row in the UserInsulinPump table. It is built like DbUserCatheter but
 * holds a String serial where the catheter has a size. The model and mark are stored as ids and
 * loaded in full on each read. Chained setters plus setUser allow a row to be built in one
 * expression.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.material;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterialModel;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@DatabaseTable(tableName = DbUserInsulinPump.TABLE)
public class DbUserInsulinPump extends DbUserBaseEntity {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MODEL_ID = "model_id";
    public static final String COLUMN_MARK_ID = "mark_id";
    private static final String COLUMN_SERIAL = "serial";
    protected static final String TABLE = "UserInsulinPump";

    /**
     * The id is generated on insert and hidden from Lombok, so no setter can overwrite the key
     * ORMLite assigned.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = COLUMN_MODEL_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterialModel model;

    @DatabaseField(columnName = COLUMN_MARK_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial mark;

    @DatabaseField(columnName = COLUMN_SERIAL)
    private String serial;

    /**
     * Sets the user inherited from DbUserBaseEntity and returns this pump, so it chains with the
     * Lombok setters, as in setUser(u).setSerial(s).
     */
    public DbUserInsulinPump setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
