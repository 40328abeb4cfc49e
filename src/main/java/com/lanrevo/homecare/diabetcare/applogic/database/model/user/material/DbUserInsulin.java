/*
 * Maps a user's insulin row in the UserInsulin table. Besides the user inherited from
 * DbUserBaseEntity, it holds only a generated id and a foreign, auto-refreshed mark material.
 * Setters chain, and setUser returns DbUserInsulin so a chain can continue with setMark.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.material;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@DatabaseTable(tableName = DbUserInsulin.TABLE)
public class DbUserInsulin extends DbUserBaseEntity {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_MARK_ID = "mark_id";
    protected static final String TABLE = "UserInsulin";

    /**
     * The database fills this in on insert, and no accessors are generated for it.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = COLUMN_MARK_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial mark;

    public DbUserInsulin setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
