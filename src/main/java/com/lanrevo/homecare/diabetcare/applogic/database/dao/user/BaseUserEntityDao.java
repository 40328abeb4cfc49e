/*
 * Abstract base for DAOs whose entity type extends DbUserBaseEntity, adding a query for the rows
 * that belong to one DbUser on top of the generic DAO operations.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseUserEntityDao<T extends DbUserBaseEntity, ID> extends DAO<T, ID>
{
    public BaseUserEntityDao(DatabaseOpenHelper databaseHelper, Class<T> clazz)
    {
        super(databaseHelper, clazz);
    }


    public List<T> findForUser(DbUser aUser)
    {
        // The DbUser object itself is the value for the "user" parameter.
        Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("user", aUser) };
        List<T> result;

        try
        {
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
            e.printStackTrace();

            // A failed query prints its trace and returns an empty list, so this method does not
            // return null on SQLException.
            result = new ArrayList<T>();
        }

        return result;
    }
}
