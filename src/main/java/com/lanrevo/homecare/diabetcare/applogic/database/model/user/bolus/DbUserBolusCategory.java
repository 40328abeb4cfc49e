/*
 * Maps the UserBolusCategory table: a titled category with an icon key and a unit count, belonging
 * to one DbUserBolus through bolus_id and owning DbUserSlice rows through their category field.
 * Setters return this for chaining, and the slices are read only through ORMLite's foreign
 * collection.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DbUserBolusCategory.TABLE)
public class DbUserBolusCategory {
    protected static final String TABLE = "UserBolusCategory";

    public static final String COLUMN_MEAL_TIME_ID = "meal_time_id";
    public static final String COLUMN_NUMBER_OF_UNIT = "number_of_unit";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_ICON_KEY = "iconKey";
    public static final String COLUMN_BOLUS_ID = "bolus_id";

    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = COLUMN_TITLE)
    private String title;

    @DatabaseField(columnName = COLUMN_ICON_KEY)
    private String iconKey;

    /**
     * Linked by ORMLite to the category field of DbUserSlice; null until the object is read
     * through a DAO.
     */
    @ForeignCollectionField
    private ForeignCollection<DbUserSlice> slices;

    /**
     * With auto refresh, reading a category also loads its full bolus row instead of an object
     * holding only the id.
     */
    @DatabaseField(columnName = COLUMN_BOLUS_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserBolus bolus;

    /**
     * A primitive float, so a value that is never set is stored as 0.
     */
    @DatabaseField(columnName = COLUMN_NUMBER_OF_UNIT)
    private float numberOfUnit;


    public Integer getId() {
        return id;
    }

    public DbUserBolusCategory setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DbUserBolusCategory setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIconKey() {
        return iconKey;
    }

    public DbUserBolusCategory setIconKey(String iconKey) {
        this.iconKey = iconKey;
        return this;
    }

    /**
     * Returns the ORMLite collection itself, not a copy; it can be null, and adding or removing
     * through it writes to the UserSlice table.
     */
    public ForeignCollection<DbUserSlice> getSlices() {
        return slices;
    }

    public DbUserBolus getBolus() {
        return bolus;
    }

    /**
     * Set this before the category is created, since it is the link the bolus's category
     * collection follows back.
     */
    public DbUserBolusCategory setBolus(DbUserBolus bolus) {
        this.bolus = bolus;
        return this;
    }

    public float getNumberOfUnit() {
        return numberOfUnit;
    }

    public DbUserBolusCategory setNumberOfUnit(float numberOfUnit) {
        this.numberOfUnit = numberOfUnit;
        return this;
    }
}
