/*
 * DAO for DbMaterialModel rows with Integer ids, adding a lookup by name that passes a single
 * "name" parameter to the repository's findAllBy.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterialModel;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class MaterialModelDAO extends DAO<DbMaterialModel, Integer>
{

    public MaterialModelDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbMaterialModel.class);
    }


    public DbMaterialModel selectByName(String name)
    {
        DbMaterialModel materialModel = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("name", name) };

            List<DbMaterialModel> result = getRepository().findAllBy(parameters);

            // Takes the first element when several rows come back; a null or empty list gives
            // null, and so does a SQLException caught below.
            materialModel = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return materialModel;
    }
}
