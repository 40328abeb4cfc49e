/*
 * Looks up day meal-time rows for a user by day follow-up id and meal time id, through the
 * inherited repository's findAllBy. One overload returns every match; the other also filters on a
 * date and keeps only the first match. Both catch SQLException, print it and return null, so null
 * means either no result or a failed query.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class UserDayMealTimeDAO extends BaseUserEntityDao<DbUserDayMealTime, Integer> {

    public UserDayMealTimeDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserDayMealTime.class);
    }

    /**
     * The user is matched by dbUser.getId(), so a null dbUser throws a NullPointerException that
     * the SQLException handler does not catch.
     */
    public List<DbUserDayMealTime> findFor(long dayFollowupId, Integer mealTimeId, DbUser dbUser) {

        List<DbUserDayMealTime> dbUserDayMealTimes = null;

        try {
            dbUserDayMealTimes = getRepository().findAllBy(
                    new Repository.Parameter("meal_time_id", mealTimeId),
                    new Repository.Parameter("day_time_id", dayFollowupId),
                    new Repository.Parameter("user", dbUser.getId()));
        } catch (SQLException e) {
            // The stack trace is printed and the method goes on, returning the list still set to
            // null.
            e.printStackTrace();
        }

        return dbUserDayMealTimes;
    }

    /**
     * Same criteria as the list overload, plus "updated_at_id" set to the given date; for example,
     * with two matching rows, the one at index 0 of the repository's result is returned.
     */
    public DbUserDayMealTime findFor(Date date, long dayFollowupId, Integer mealTimeId, DbUser dbUser) {

        DbUserDayMealTime dbUserDayMealTime = null;

        try {
            List<DbUserDayMealTime> dbUserDayMealTimes = getRepository().findAllBy(
                    new Repository.Parameter("updated_at_id", date),
                    new Repository.Parameter("meal_time_id", mealTimeId),
                    new Repository.Parameter("day_time_id", dayFollowupId),
                    new Repository.Parameter("user", dbUser.getId()));

            // Both a null list and an empty list leave the result at null rather than throwing.
            if (dbUserDayMealTimes != null && ! dbUserDayMealTimes.isEmpty())
                dbUserDayMealTime = dbUserDayMealTimes.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return  dbUserDayMealTime;
    }
}
