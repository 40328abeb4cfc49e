/*
 * Looks up a user's color entries either by color type or by color, and each method returns one
 * entity. The parameters name the fields colorType, colorId and user, and both methods keep only
 * the first match. No match, a null result and an SQLException (whose stack trace is printed) all
 * give null.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.color;

import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.color.DbUserColor;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserColorDAO extends BaseUserEntityDao<DbUserColor, Integer> {

    public UserColorDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserColor.class);
    }

    /**
     * Finds the user's entry for a given UserColor.Type. If several rows share that type for the
     * user, the first one in repository order wins.
     */
    public DbUserColor selectByType(DbUser dbUser, UserColor.Type type) {
        DbUserColor result = null;
        Repository.Parameter params1 = new Repository.Parameter("colorType", type);
        Repository.Parameter params2 = new Repository.Parameter("user", dbUser);
        try {
            List<DbUserColor> results = getRepository().findAllBy(params1, params2);
            result = (results != null && !results.isEmpty()) ? results.get(0) : null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the same pattern keyed on the DbColor passed as colorId. A null result means the user
     * has no row for that color or the query failed.
     */
    public DbUserColor selectBy(DbUser dbUser, DbColor dbColor) {
        DbUserColor result = null;
        Repository.Parameter params1 = new Repository.Parameter("colorId", dbColor);
        Repository.Parameter params2 = new Repository.Parameter("user", dbUser);
        try {
            List<DbUserColor> results = getRepository().findAllBy(params1, params2);
            result = (results != null && !results.isEmpty()) ? results.get(0) : null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }
}
