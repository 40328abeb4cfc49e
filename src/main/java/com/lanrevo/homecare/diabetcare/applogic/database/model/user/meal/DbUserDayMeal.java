/*
 * Maps UserDayMeal, which links a logged DbUserDay to one of the user's DbUserMeal entries
 * together with an int time value. ORMLite loads the aliments collection from the
 * DbUserDayMealAliment rows whose dayMeal points to this row. There is no setter for that
 * collection; it is only populated when rows are read.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DbUserDayMeal.TABLE)
public class DbUserDayMeal {

    public static final String TABLE = "UserDayMeal";

    /**
     * These column names are private, unlike the public constants of the other tables, so outside
     * query code has to spell them out.
     */
    private static final String COLUMN_DAY_ID = "day_id";
    private static final String COLUMN_MEAL_ID = "meal_id";

    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * A primitive int, so a row created without a time stores 0.
     */
    @DatabaseField
    private int timeInMinute;

    /**
     * Both links use foreignAutoRefresh, so reading one day meal also loads its day and its meal,
     * each with a further lookup.
     */
    @DatabaseField(columnName = COLUMN_DAY_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserDay day;

    @DatabaseField(columnName = COLUMN_MEAL_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserMeal meal;

    @ForeignCollectionField
    private ForeignCollection<DbUserDayMealAliment> aliments;

    /* * Getters & Setters * */
    public Integer getId() {
        return id;
    }
    public DbUserDayMeal setId(Integer id) {
        this.id = id;
        return this;
    }
    public int getTimeInMinute() {
        return timeInMinute;
    }
    public DbUserDayMeal setTimeInMinute(int timeInMinute) {
        this.timeInMinute = timeInMinute;
        return this;
    }
    public DbUserDay getDay() {
        return day;
    }
    public DbUserDayMeal setDay(DbUserDay day) {
        this.day = day;
        return this;
    }
    public DbUserMeal getMeal() {
        return meal;
    }
    public DbUserDayMeal setMeal(DbUserMeal meal) {
        this.meal = meal;
        return this;
    }
    public ForeignCollection<DbUserDayMealAliment> getAliments() {
        return aliments;
    }
}
