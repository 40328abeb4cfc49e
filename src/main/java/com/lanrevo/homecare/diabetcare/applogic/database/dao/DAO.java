/*
 * Generic data access over one entity class T with id type ID: each public method builds a fresh
 * Repository from the stored helper and class, then forwards to it. The select methods catch
 * SQLException and return null instead, so callers see null both for an absent row and for a
 * failed query.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class DAO<T, ID>
{
    protected DatabaseOpenHelper databaseHelper;
    /**
     * Entity class handed to every Repository that getRepository builds.
     */
    private Class<T> clazz;


    public DAO(DatabaseOpenHelper databaseHelper, Class<T> clazz)
    {
        this.databaseHelper = databaseHelper;
        this.clazz = clazz;
    }


    /**
     * Builds a new Repository on every call, so no repository state is kept between operations;
     * subclasses use this for their own queries.
     */
    protected Repository<T, ID> getRepository()
    {
        return new Repository<>(databaseHelper, clazz);
    }


    public boolean insert(T data)
    {
        return getRepository().insert(data);
    }


    public boolean update(T data)
    {
        return getRepository().update(data);
    }


    public boolean insertOrUpdate(T data)
    {
        return getRepository().insertOrUpdate(data);
    }


    public boolean delete(T data)
    {
        return getRepository().delete(data);
    }


    public T select(ID id)
    {
        T returnValue = null;

        try
        {
            returnValue = getRepository().findById(id);
        }
        catch (SQLException e)
        {
        }

        return returnValue;
    }


    public List<T> selectAll()
    {
        return getRepository().findAll();
    }


    public List<T> selectAllOrderedBy(String aColumnName)
    {
        List<T> result = null;

        try
        {
            result = getRepository().findAllOrderedBy(aColumnName);
        }
        catch (SQLException e)
        {
        }

        return result;
    }


    public boolean exist(ID id)
    {
        return getRepository().exist(id);
    }
}
