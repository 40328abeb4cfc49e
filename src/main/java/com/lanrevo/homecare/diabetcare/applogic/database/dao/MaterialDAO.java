/*
 * DAO for DbMaterial rows with Integer ids, adding lookups by type, and by name plus type, through
 * the repository's findAllBy; a caught SQLException turns into a null result.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class MaterialDAO extends DAO<DbMaterial, Integer>
{

    public MaterialDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbMaterial.class);
    }


    public DbMaterial selectBy(String name, DbMaterial.Type type)
    {
        DbMaterial material = null;

        try
        {
            // The "name" and "type" entries go to findAllBy together in one parameter array, and
            // the first element of the returned list is taken.
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("name", name), new Repository.Parameter("type", type) };

            List<DbMaterial> result = getRepository().findAllBy(parameters);

            material = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return material;
    }


    public List<DbMaterial> selectAllBy(DbMaterial.Type type)
    {
        List<DbMaterial> result = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("type", type) };

            // A SQLException leaves result null, so callers must tell null apart from an empty
            // list.
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
        }

        return result;
    }
}
