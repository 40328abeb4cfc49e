/*
 * Finds meal events for a user by event type and day meal time, and removes events whose
 * "day_meal_time_id" is passed as null. Both methods go through the inherited repository and
 * print, then swallow, any SQLException.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayTimeMealEvent;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserDayMealTimeEventDAO extends BaseUserEntityDao<DbUserDayTimeMealEvent, Integer> {

    public UserDayMealTimeEventDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserDayTimeMealEvent.class);
    }

    /**
     * Only the first element of the repository's result is returned; null comes back when nothing
     * matches or the query throws. As with the other follow-up DAOs, the user is matched by
     * dbUser.getId(), so dbUser must not be null.
     */
    public DbUserDayTimeMealEvent findFor(Integer eventTypeId, Integer dayMealTimeId, DbUser dbUser) {

        DbUserDayTimeMealEvent dbUserDayTimeMealEvent = null;

        try {
            List<DbUserDayTimeMealEvent> dbUserDayTimeMealEvents = getRepository().findAllBy(
                    new Repository.Parameter("event_type_id", eventTypeId),
                    new Repository.Parameter("day_meal_time_id", dayMealTimeId),
                    new Repository.Parameter("user", dbUser.getId()));

            if (dbUserDayTimeMealEvents != null && ! dbUserDayTimeMealEvents.isEmpty())
                dbUserDayTimeMealEvent = dbUserDayTimeMealEvents.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return  dbUserDayTimeMealEvent;
    }

    /**
     * Which rows the null "day_meal_time_id" criterion reaches depends on how the repository turns
     * null into a condition.
     */
    public void cleanOldsWithoutDayMealTime() {
        try {
            getRepository().delete(new Repository.Parameter("day_meal_time_id", null));
        } catch (SQLException e) {
            // A failed delete is only printed, so callers get no signal and may see the old rows
            // remain.
            e.printStackTrace();
        }
    }
}
