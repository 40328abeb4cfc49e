/*
 * DAO for DbUserSport rows with Integer ids, adding a query for the sports of one user, keyed by
 * that user's id.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.sport.DbUserSport;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserSportDAO extends DAO<DbUserSport, Integer>
{
    public UserSportDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserSport.class);
    }


    public List<DbUserSport> selectAll(DbUser user)
    {
        List<DbUserSport> result = null;

        try
        {
            // The user must be non-null, since its id is read here; unlike BaseUserEntityDao, the
            // filter value is the id rather than the DbUser object.
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("user_id", user.getId()) };
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            // A SQLException prints its trace and returns null.
            result = null;
        }

        return result;
    }
}
