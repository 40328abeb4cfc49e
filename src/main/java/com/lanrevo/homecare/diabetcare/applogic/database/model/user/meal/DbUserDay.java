/*
 * Maps the UserDay table: a day for a user, identified by a long time value, that owns the meals
 * logged on it. ORMLite fills dayMeals from the UserDayMeal rows whose day_id points back to this
 * day. setUser attaches the owning user through the inherited field.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserDay.TABLE)
public class DbUserDay extends DbUserBaseEntity {

    public static final String TABLE = "UserDay";

    public static final String COLUMN_DAY_TIME = "day_time";

    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * A primitive long, so a day created without a time is stored as 0 rather than null.
     */
    @DatabaseField(columnName = COLUMN_DAY_TIME)
    private long dayTime;

    /**
     * This is not a column. ORMLite builds the collection on read from the DbUserDayMeal rows
     * whose day field references this day, so those rows must have their day set before they are
     * inserted.
     */
    @ForeignCollectionField
    private ForeignCollection<DbUserDayMeal> dayMeals;

    /* * Getters & Setters * */
    public Integer getId() {
        return id;
    }
    public DbUserDay setId(Integer id) {
        this.id = id;
        return this;
    }
    public long getDayTime() {
        return dayTime;
    }
    public DbUserDay setDayTime(long dayTime) {
        this.dayTime = dayTime;
        return this;
    }
    public ForeignCollection<DbUserDayMeal> getDayMeals() {
        return dayMeals;
    }
    public DbUserDay setDayMeals(ForeignCollection<DbUserDayMeal> dayMeals) {
        this.dayMeals = dayMeals;
        return this;
    }

    public DbUserDay setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
