/*
 * DAO for DbRendezVous rows with Integer ids, adding a query that passes the given Date as the
 * "rdv_date" parameter to the repository's findAllBy.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.rendezvous.DbRendezVous;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class RendezVousDAO extends DAO<DbRendezVous, Integer>
{
    public RendezVousDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbRendezVous.class);
    }


    public List<DbRendezVous> selectAllByDate(Date dateRDV)
    {
        List<DbRendezVous> result = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("rdv_date", dateRDV) };
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
            // A SQLException yields null rather than an empty list, so callers must check for null
            // before iterating.
            result = null;
        }

        return result;
    }
}
