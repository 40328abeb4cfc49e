/*
 * Looks up a user's glycated haemoglobin record by withdraw date through the inherited repository;
 * ids for this entity are Long.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.glycatedhaemoglobin;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycatedhaemoglobin.DbUserGlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class UserGlycatedHaemoglobinDAO extends BaseUserEntityDao<DbUserGlycatedHaemoglobin, Long> {

    public UserGlycatedHaemoglobinDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserGlycatedHaemoglobin.class);
    }

    /**
     * Unlike the follow-up DAOs, the DbUser object itself, not its id, is passed as the "user"
     * parameter. Only the first match is returned; if two records share the same withdraw date,
     * the second is never seen here.
     */
    public DbUserGlycatedHaemoglobin select(DbUser dbUser, Date withDrawDate) {

        DbUserGlycatedHaemoglobin glycatedHaemoglobin = null;

        try {
            List<DbUserGlycatedHaemoglobin> glycatedHaemoglobins = getRepository().findAllBy(
                    new Repository.Parameter("withdraw_date", withDrawDate),
                    new Repository.Parameter("user", dbUser));

            if (glycatedHaemoglobins != null && ! glycatedHaemoglobins.isEmpty())
                glycatedHaemoglobin = glycatedHaemoglobins.get(0);
        } catch (SQLException e) {
            // On SQLException the trace is printed and null is returned, the same result as when
            // no record matches.
            e.printStackTrace();
        }

        return  glycatedHaemoglobin;
    }
}
