/*
 * Maps a user's catheter row in the UserCatheter table: a database-generated id, a material model
 * and a mark, and an optional size. The model and mark are foreign and auto-refreshed. Setters
 * return this through @Accessors(chain = true), and setUser joins the chain for the user field
 * held by DbUserBaseEntity.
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
@DatabaseTable(tableName = DbUserCatheter.TABLE)
public class DbUserCatheter extends DbUserBaseEntity {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MODEL_ID = "model_id";
    public static final String COLUMN_MARK_ID = "mark_id";
    private static final String COLUMN_SIZE = "size";
    protected static final String TABLE = "UserCatheter";

    /**
     * The database assigns this id on create, and ORMLite writes it back through reflection. With
     * both accessors turned off, the id cannot be read or set through this class's methods.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = COLUMN_MODEL_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterialModel model;

    @DatabaseField(columnName = COLUMN_MARK_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial mark;

    /**
     * This is a boxed Float, so a missing size is stored as null rather than 0.
     */
    @DatabaseField(columnName = COLUMN_SIZE)
    private Float size;

    /**
     * The user field is declared in DbUserBaseEntity, so the class-level Lombok setter does not
     * cover it. Returning DbUserCatheter keeps a chain such as setUser(u).setSize(2f) on this
     * type.
     */
    public DbUserCatheter setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
