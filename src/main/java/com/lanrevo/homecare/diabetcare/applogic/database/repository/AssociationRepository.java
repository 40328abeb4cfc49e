/*
 * Adds lookups and deletes for association rows on top of the generic repository; every query and
 * delete filters on columns literally named first_id and second_id. Each method checks its key
 * argument first. A null key only logs a warning and returns null or false, without touching the
 * database. Otherwise the method builds an ORMLite query or delete on the runtimeDao inherited
 * from Repository. The id type is fixed to String, and A and B are only the types of the values
 * compared against the two columns.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.repository;

import android.util.Log;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.AssociationData;

import java.sql.SQLException;
import java.util.List;

public class AssociationRepository<T extends AssociationData, A, B> extends Repository<T, String> {

    /**
     * Constructor
     *
     * @param helper db helper
     * @param type Type of table to manage into DB
     */
    public AssociationRepository(DatabaseOpenHelper helper, Class<T> type) {
        super(helper, type);
    }

    /* * Finder * */
    public T findBy(A first, B second) throws SQLException {
        // queryForFirst yields the first matching row or null, so a null result means either a
        // null argument or no match.
        T result = null;

        if (first == null || second == null) {
            // TAG is inherited from Repository, so these warnings are logged under Repository's
            // class name.
            Log.w(TAG, "Can't find relation with null parameters");
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            qb.where().
                    eq("first_id", first).
                    and().eq("second_id", second);
            result = runtimeDao.queryForFirst(qb.prepare());
        }

        return result;
    }

    public List<T> findAllBy(A first, B second) throws SQLException {
        List<T> result = null;

        if (first == null || second == null) {
            Log.w(TAG, "Can't find relation with null parameters");
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            qb.where().
                    eq("first_id", first).
                    and().eq("second_id", second);
            // Unlike findBy, this returns every row with the given pair, so all rows stored for
            // one pair come back.
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    /* * Finder * */
    public List<T> findAllByFirst(A first) throws SQLException {
        // A null first leaves the result null rather than an empty list, and callers must handle
        // both.
        List<T> result = null;

        if (first == null) {
            Log.w(TAG, "Can't find relation with null first parameter");
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            qb.where().eq("first_id", first);
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    /**
     * Calling this with no extra parameters passes an empty array, not null. The last branch then
     * adds no clauses and returns the same rows as the one-argument overload.
     */
    public List<T> findAllByFirst(A first, Repository.Parameter... parameters
    ) throws SQLException {
        List<T> result = null;

        if (first == null) {
            Log.w(TAG, "Can't find relation with null first parameter");
        } else if (parameters == null) {
            result = findAllByFirst(first);
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            Where<T, String> where = qb.where().eq("first_id", first);

            // Each extra parameter is ANDed on as column = value using eq, whatever value its
            // operator field holds.
            for (Parameter p : parameters) {
                where.and().eq(p.column, p.value);
            }
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    public List<T> findAllBySecond(B second) throws SQLException {
        List<T> result = null;

        if (second == null) {
            Log.w(TAG, "Can't find relation with null second parameter");
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            qb.where().eq("second_id", second);
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    /**
     * Works like findAllByFirst with parameters, but anchors the query on second_id.
     */
    public List<T> findAllBySecond(B second, Repository.Parameter... parameters
    ) throws SQLException {
        List<T> result = null;

        if (second == null) {
            Log.w(TAG, "Can't find relation with null second parameter");
        } else if (parameters == null) {
            result = findAllBySecond(second);
        } else {
            QueryBuilder<T, String> qb = runtimeDao.queryBuilder();
            Where<T, String> where = qb.where().eq("second_id", second);

            for (Parameter p : parameters) {
                where.and().eq(p.column, p.value);
            }
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    /* * Delete function * */
    public boolean deleteAllByFirst(A first) throws SQLException {
        boolean result = false;

        if (first == null) {
            Log.w(TAG, "Can't find relation with null first parameter");
        } else {
            DeleteBuilder<T, String> db = runtimeDao.deleteBuilder();
            db.where().eq("first_id", first);

            // delete returns the number of rows removed, so false also covers the case where
            // nothing matched.
            if (runtimeDao.delete(db.prepare()) > 0) {
                result = true;
            }
        }

        return result;
    }

    public boolean deleteAllBySecond(B second) throws SQLException {
        boolean result = false;

        if (second == null) {
            Log.w(TAG, "Can't find relation with null second parameter");
        } else {
            DeleteBuilder<T, String> db = runtimeDao.deleteBuilder();
            db.where().eq("second_id", second);

            if (runtimeDao.delete(db.prepare()) > 0) {
                result = true;
            }
        }

        return result;
    }
}
