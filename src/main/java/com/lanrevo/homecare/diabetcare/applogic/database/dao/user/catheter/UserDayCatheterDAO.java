/*
 * Queries a user's day-catheter records, either by user alone or narrowed by day time and meal
 * time. Failures are printed and turned into a return value rather than thrown. The two selectAll
 * methods return null on failure, while findForUser returns an empty list, so callers need
 * different checks.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.catheter;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.catheter.DbUserDayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserDayCatheterDAO extends DAO<DbUserDayCatheter, Integer> {
    public UserDayCatheterDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserDayCatheter.class );
    }

    /**
     * Filters on day_time_id and user_id. dbUser.getId() runs before the try, so a null user
     * throws NullPointerException instead of returning null.
     */
    public List<DbUserDayCatheter> selectAll(long dayTimeId, DbUser dbUser) {
        List<DbUserDayCatheter> list;

        Repository.Parameter param1 = new Repository.Parameter("day_time_id", dayTimeId);
        Repository.Parameter param2 = new Repository.Parameter("user_id", dbUser.getId());
        try {
            list =  getRepository().findAllBy(param1, param2);
        } catch (SQLException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    /**
     * Adds meal_time_id as a third filter. mealTimeId is an Integer and is passed as-is, so a null
     * value goes to the repository unchanged.
     */
    public List<DbUserDayCatheter> selectAll(long dayTimeId, Integer mealTimeId, DbUser user) {
        List<DbUserDayCatheter> list;
        Repository.Parameter param1 = new Repository.Parameter("day_time_id", dayTimeId);
        Repository.Parameter param2 = new Repository.Parameter("meal_time_id", mealTimeId);
        Repository.Parameter param3 = new Repository.Parameter("user_id", user.getId());
        try {
            list =  getRepository().findAllBy(param1, param2, param3);
        } catch (SQLException e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    public List<DbUserDayCatheter> findForUser(DbUser user){
        List<DbUserDayCatheter> list;
        // This filter passes the user object itself for user_id, while the selectAll methods pass
        // the user's id.
        Repository.Parameter params = new Repository.Parameter("user_id", user);
        try {
            list =  getRepository().findAllBy(params);
        } catch (SQLException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }
}
