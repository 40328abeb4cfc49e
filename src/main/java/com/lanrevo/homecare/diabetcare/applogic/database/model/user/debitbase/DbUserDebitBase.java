/*
 * Maps the UserDebitBase table through ORMLite. Each row belongs to a user and holds a number of
 * units as a float, along with a start and an end given in minutes. The database generates the id.
 * Every setter returns this for chaining, and setUser fills the inherited user field.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserDebitBase.TABLE)
public class DbUserDebitBase extends DbUserBaseEntity {

    protected static final String TABLE = "UserDebitBase";
    public static final String COLUMN_FROM_IN_MINUTE = "from_in_minute";
    public static final String COLUMN_TO_IN_MINUTE = "to_in_minute";
    public static final String COLUMN_NUMBER_OF_UNIT = "number_of_unit";


    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * Stored as a float, so a value such as 0.1 is held as the nearest float, not exactly.
     */
    @DatabaseField(columnName = COLUMN_NUMBER_OF_UNIT )
    private float numberOfUnit;

    /**
     * Both bounds are plain ints stored as given; this class applies no range or ordering check
     * between from and to.
     */
    @DatabaseField(columnName = COLUMN_FROM_IN_MINUTE)
    private int fromInMinutes;

    @DatabaseField(columnName = COLUMN_TO_IN_MINUTE)
    private int toInMinutes;

    public Integer getId() {
        return id;
    }

    public DbUserDebitBase setId(Integer id) {
        this.id = id;
        return this;
    }

    public float getNumberOfUnit() {
        return numberOfUnit;
    }

    public DbUserDebitBase setNumberOfUnit(float numberOfUnit) {
        this.numberOfUnit = numberOfUnit;
        return this;
    }

    public int getFromInMinutes() {
        return fromInMinutes;
    }

    public DbUserDebitBase setFromInMinutes(int fromInMinutes) {
        this.fromInMinutes = fromInMinutes;
        return this;
    }

    public int getToInMinutes() {
        return toInMinutes;
    }

    public DbUserDebitBase setToInMinutes(int toInMinutes) {
        this.toInMinutes = toInMinutes;
        return this;
    }

    /**
     * Returns this so it can close a chain such as
     * setNumberOfUnit(...).setFromInMinutes(...).setUser(user).
     */
    public DbUserDebitBase setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
