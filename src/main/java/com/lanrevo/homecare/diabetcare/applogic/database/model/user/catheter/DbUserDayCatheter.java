/*
 * Maps one row of the user_day_catheter table through ORMLite: a day value, a change place, an
 * update time, and foreign links to a user, a meal time and two alerts. Each foreign field holds
 * the referenced row object, but its column stores only that row's id. Because all four links set
 * foreignAutoRefresh, loading a row also queries the referenced meal time, user and alert rows.
 * All setters return void, so they cannot be chained.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.catheter;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserMealTime;

import java.util.Date;

@DatabaseTable(tableName = DbUserDayCatheter.TABLE)
public class DbUserDayCatheter extends Data {
    public static final String TABLE = "user_day_catheter";
    public static final String COLUMN_DAY_TIME = "day_time_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_CHANGE_PLACE = "change_place";
    public static final String COLUMN_MEAL_TIME_ID = "meal_time_id";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_ALERT_ID_1 = "alert_id_1";
    public static final String COLUMN_ALERT_ID_2 = "alert_id_2";

    /**
     * The column name ends in _id, but this is a plain long value rather than a foreign key, so
     * loading the row looks nothing up for it.
     */
    @DatabaseField(columnName = COLUMN_DAY_TIME)
    private long dayTime;
    /**
     * The column keeps only the meal time's id. Because foreignAutoRefresh is set, each load of
     * this row issues another query to fill the whole object, and the same happens for the user
     * and both alerts below.
     */
    @DatabaseField(columnName = COLUMN_MEAL_TIME_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserMealTime mealTime;
    /**
     * This link is declared here because the class extends Data, not DbUserBaseEntity, whose
     * inherited user field the other tables in this package set.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true, foreignAutoRefresh = true)
    private DbUser user;
    @DatabaseField(columnName = COLUMN_CHANGE_PLACE)
    private String changePlace;
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;
    /**
     * These are two independent links into the alert table. One left null stores no id in its
     * column and does not affect the other.
     */
    @DatabaseField(columnName = COLUMN_ALERT_ID_1, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert1;
    @DatabaseField(columnName = COLUMN_ALERT_ID_2, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert2;


    /* ACCESSORS */

    public String getChangePlace() {
        return changePlace;
    }

    public void setChangePlace(String changePlace) {
        this.changePlace = changePlace;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public DbAlert getAlert1() {
        return alert1;
    }

    public void setAlert1(DbAlert alert1) {
        this.alert1 = alert1;
    }

    public DbAlert getAlert2() {
        return alert2;
    }

    public void setAlert2(DbAlert alert2) {
        this.alert2 = alert2;
    }

    public DbUser getUser() {
        return user;
    }

    public void setUser(DbUser user) {
        this.user = user;
    }

    public DbUserMealTime getMealTime() {
        return mealTime;
    }

    public void setMealTime(DbUserMealTime mealTime) {
        this.mealTime = mealTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
