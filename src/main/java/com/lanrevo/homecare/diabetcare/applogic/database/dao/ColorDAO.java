/*
 * Data access for DbColor rows with Integer ids, reusing the generic DAO operations and adding a
 * lookup by hex value that hands a one-entry parameter array to the repository's findAllBy.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class ColorDAO extends DAO<DbColor, Integer>
{
    public ColorDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbColor.class);
    }


    public DbColor selectByHex(String aHex)
    {
        DbColor color = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("hex", aHex) };
            List<DbColor> result = getRepository().findAllBy(parameters);

            // When several colors come back, only the first is returned; a null or empty list
            // gives null.
            color = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {}

        return color;
    }
}
