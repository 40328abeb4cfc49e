/*
 * DAO for DbUser rows with Integer ids, adding two single-user lookups, by remote id and by email,
 * each passing one parameter to the repository's findAllBy and keeping the first match.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserDao extends DAO<DbUser, Integer>
{
    public UserDao(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUser.class);
    }


    public DbUser selectByRemoteId(String remoteId)
    {
        DbUser user = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("remote_id", remoteId) };
            List<DbUser> result = getRepository().findAllBy(parameters);

            // A null or empty result gives null; if several users share the remote id, only the
            // first is returned.
            user = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return user;
    }


    public DbUser selectByEmail(String email)
    {
        DbUser user = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("email", email) };
            List<DbUser> result = getRepository().findAllBy(parameters);

            // As with the remote id lookup, a SQLException, a null list or an empty list all
            // produce null.
            user = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return user;
    }
}
