/*
 * Maps the UserSlice table: each row holds a from and a to bound, a unit count and a foreign key
 * to its DbUserBolusCategory. Fields stay at 0 or null until the setters, which return this, are
 * chained before the slice is created.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DbUserSlice.TABLE)
public class DbUserSlice {
    protected static final String TABLE = "UserSlice";

    /**
     * These column names are reserved words in SQL; ORMLite escapes column names in the statements
     * it builds, but hand-written raw queries must quote them.
     */
    public static final String COLUMN_FROM = "from";
    public static final String COLUMN_TO = "to";
    public static final String COLUMN_BOLUS_CATEGORY_ID = "bolus_category_id";
    public static final String COLUMN_NUMBER_OF_UNIT = "number_of_unit";

    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = COLUMN_FROM)
    private float from;

    @DatabaseField(columnName = COLUMN_TO)
    private float to;

    /**
     * Auto refresh loads the category row whenever a slice is read; the slice appears in that
     * category's slices collection only if this field is set before creation.
     */
    @DatabaseField(columnName = COLUMN_BOLUS_CATEGORY_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserBolusCategory category;

    @DatabaseField(columnName = COLUMN_NUMBER_OF_UNIT)
    private float numberOfUnit;


    public Integer getId() {
        return id;
    }

    public DbUserSlice setId(Integer id) {
        this.id = id;
        return this;
    }

    public float getFrom() {
        return from;
    }

    public DbUserSlice setFrom(float from) {
        this.from = from;
        return this;
    }

    public float getTo() {
        return to;
    }

    public DbUserSlice setTo(float to) {
        this.to = to;
        return this;
    }

    public float getNumberOfUnit() {
        return numberOfUnit;
    }

    public DbUserSlice setNumberOfUnit(float numberOfUnit) {
        this.numberOfUnit = numberOfUnit;
        return this;
    }

    /**
     * Returns this, so it can end a chain such as new
     * DbUserSlice().setFrom(0).setTo(1.5f).setNumberOfUnit(2).setCategory(category).
     */
    public DbUserSlice setCategory(DbUserBolusCategory category) {
        this.category = category;
        return this;
    }
}
