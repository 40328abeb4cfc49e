/*
 * Looks up one user's day row by its exact day_time value, building a two-column filter and
 * handing it to the inherited repository.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDay;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserDayDao extends BaseUserEntityDao<DbUserDay, Integer> {

    public UserDayDao(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserDay.class);
    }


    /**
     * Filters on both day_time and the user's id, then returns the first match, or null when the
     * query fails or finds nothing. user must be non-null because its id is read before the query
     * runs. If several rows match, which one comes first is left to the repository's ordering.
     */
    public DbUserDay getDay(DbUser user, long dayTime) {
        List<DbUserDay> days = null;
        Repository.Parameter[] params = {new Repository.Parameter("day_time", Long.valueOf(dayTime))
                , new Repository.Parameter("user", user.getId())};

        try {
            days = getRepository().findAllBy(params);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        DbUserDay dbUserDay = null;
        if(days != null && !days.isEmpty()) {
            dbUserDay = days.get(0);
        }

        return dbUserDay;
    }


}
