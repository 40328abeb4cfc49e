/*
 * Maps UserMeal, a meal belonging to a user that is described by a title key and an icon key.
 * ORMLite fills the mealTimes collection from DbUserMealTime rows, and DbUserDayMeal rows point
 * here through their meal_id column. Setters return the instance so they can be chained, and
 * setUser writes the inherited user field.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserMealTime;

@DatabaseTable(tableName = DbUserMeal.TABLE)
public class DbUserMeal extends DbUserBaseEntity {

    public static final String TABLE = "UserMeal";

    /**
     * Public constants, so queries can filter on these key columns by name. This class stores the
     * keys as they are and never resolves them.
     */
    public static final String COLUMN_TITLE_KEY = "title_key";
    public static final String COLUMN_ICON_KEY = "icon_key";

    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = COLUMN_TITLE_KEY)
    private String titleKey;

    @DatabaseField(columnName = COLUMN_ICON_KEY)
    private String iconKey;

    /**
     * Filled by ORMLite when the meal is read. There is no setter, so outside code can only read
     * this collection.
     */
    @ForeignCollectionField
    private ForeignCollection<DbUserMealTime> mealTimes;

    /* * Getters & Setters * */
    public Integer getId() {
        return id;
    }

    public DbUserMeal setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public DbUserMeal setTitleKey(String titleKey) {
        this.titleKey = titleKey;
        return this;
    }

    public ForeignCollection<DbUserMealTime> getMealTimes() {
        return mealTimes;
    }

    /**
     * Assigns the user field inherited from DbUserBaseEntity and returns this meal so further
     * setters can follow.
     */
    public DbUserMeal setUser(DbUser dbUser) {
        this.user = dbUser;

        return this;
    }

    public String getIconKey() {
        return iconKey;
    }

    public DbUserMeal setIconKey(String iconKey) {
        this.iconKey = iconKey;
        return this;
    }
}
