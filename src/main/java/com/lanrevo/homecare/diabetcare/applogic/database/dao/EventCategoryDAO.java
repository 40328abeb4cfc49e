/*
 * DAO for DbEventCategory rows with Integer ids, adding a lookup by name through the repository's
 * findAllBy with a single "name" parameter.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class EventCategoryDAO extends DAO<DbEventCategory, Integer>
{
    public EventCategoryDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbEventCategory.class);
    }


    public DbEventCategory selectByName(String name)
    {
        DbEventCategory eventCategory = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("name", name) };
            List<DbEventCategory> result = getRepository().findAllBy(parameters);

            // When several categories share the name, the first in the returned list wins; a null
            // or empty result, and any SQLException caught below, gives null.
            eventCategory = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return eventCategory;
    }
}
