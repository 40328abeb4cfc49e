/*
 * DAO for DbEventType rows with Integer ids, adding a single-row lookup by name and a list lookup
 * by category, both built on the repository's findAllBy.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventType;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class EventTypeDAO extends DAO<DbEventType, Integer>
{
    public EventTypeDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbEventType.class);
    }


    public DbEventType selectByName(String name)
    {
        DbEventType eventType = null;

        try
        {
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("name", name) };
            List<DbEventType> result = getRepository().findAllBy(parameters);

            // The first match wins; a null or empty list gives null, and so does a SQLException
            // caught below.
            eventType = result != null && result.size() > 0 ? result.get(0) : null;
        }
        catch (SQLException e)
        {
        }

        return eventType;
    }


    public List<DbEventType> selectAllByCategory(DbEventCategory eventCategory)
    {
        List<DbEventType> result = null;

        try
        {
            // The category object itself is the value for "event_category_id", not its id; a
            // SQLException leaves the result null rather than an empty list.
            Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("event_category_id", eventCategory) };
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
        }

        return result;
    }
}
