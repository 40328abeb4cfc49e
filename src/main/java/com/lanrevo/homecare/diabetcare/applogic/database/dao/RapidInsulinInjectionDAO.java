/*
 * DAO for DbRapidInsulinInjection rows with Integer ids, adding a bulk delete of the injections
 * tied to one DbUserReplacementScheme through the repository's parameter-based delete.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbRapidInsulinInjection;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserReplacementScheme;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;

public class RapidInsulinInjectionDAO extends DAO<DbRapidInsulinInjection, Integer>
{
    public RapidInsulinInjectionDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbRapidInsulinInjection.class);
    }


    public boolean deleteAll(DbUserReplacementScheme aUserReplacementScheme)
    {
        boolean success = false;

        // The scheme object itself is the value for "user_replacement_scheme_id"; the repository's
        // delete supplies the success flag.
        Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("user_replacement_scheme_id", aUserReplacementScheme) };

        try
        {
            // If this throws a SQLException, success stays false.
            success = getRepository().delete(parameters);
        }
        catch (SQLException e)
        {
        }

        return success;
    }
}
