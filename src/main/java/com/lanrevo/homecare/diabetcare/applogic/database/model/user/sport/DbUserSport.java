/*
 * Maps the user_sport table, which records a duration for a user and a sport along with an update
 * date. It extends Data instead of the user base entity and declares its own user_id foreign
 * column. Its setters return void, so unlike the meal entities they cannot be chained.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.sport;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.database.model.sport.DbSport;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;

import java.util.Date;

@DatabaseTable(tableName = DbUserSport.TABLE)
public class DbUserSport extends Data
{
    public static final String TABLE = "user_sport";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_SPORT_ID = "sport_id";
    public static final String COLUMN_DURATION = "duration";
    /**
     * All the column names are public, so repository parameters can refer to them, for example new
     * Parameter(COLUMN_USER_ID, user) to select one user's rows.
     */
    public static final String COLUMN_UPDATED_AT = "updated_at";

    /**
     * Nothing in this class sets this date, so callers must update it themselves before saving.
     */
    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    /**
     * A primitive int, so a row created without a duration stores 0. The class does not fix a unit
     * for it.
     */
    @DatabaseField(columnName = COLUMN_DURATION)
    private int duration;

    @DatabaseField(columnName = COLUMN_SPORT_ID, foreign = true, foreignAutoRefresh = true)
    private DbSport sport;

    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true, foreignAutoRefresh = true)
    private DbUser user;


    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public DbSport getSport() {
        return sport;
    }

    public void setSport(DbSport sport) {
        this.sport = sport;
    }

    public DbUser getUser() {
        return user;
    }

    public void setUser(DbUser user) {
        this.user = user;
    }
}
