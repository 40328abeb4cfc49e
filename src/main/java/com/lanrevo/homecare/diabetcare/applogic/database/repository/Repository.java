/*
 * Wraps an ORMLite RuntimeExceptionDao, taken from the open helper for one entity class, and
 * offers insert, update, delete and find operations on it. The write methods turn a null item into
 * a logged warning and a false result, and otherwise judge success from the count or status
 * ORMLite returns. Filtered finds and deletes take Parameter objects, each of which writes one
 * comparison into an ORMLite Where. The first parameter goes straight onto the Where and each
 * later one follows an and(), so the conditions form an AND chain. Connector can append grouped
 * items behind and() or or().
 */
package com.lanrevo.homecare.diabetcare.applogic.database.repository;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;

import java.sql.SQLException;
import java.util.List;

public class Repository<T, ID> {

    /**
     * Logger tag
     */
    protected static final String TAG = Repository.class.getName();

    /**
     * Dao object
     */
    protected RuntimeExceptionDao<T, ID> runtimeDao = null;

    /**
     * Constructor
     *
     * @param helper db helper
     * @param type Type of table to manage into DB
     */
    public Repository(DatabaseOpenHelper helper, Class<T> type) {
        // The dao is fetched once here and shared by every method and by subclasses.
        // RuntimeExceptionDao rethrows SQL errors as unchecked exceptions, which is why the
        // item-based methods declare no SQLException.
        runtimeDao = helper.getRuntimeExceptionDao(type);
    }

    /* * Insert, update and insert or update functions * */
    public boolean insert(T item) {
        boolean result = false;

        if (item == null) {
            Log.w(TAG, "Can't insert null item");
        } else {
            // create returns the number of rows inserted, and any value other than -1 counts as
            // success.
            if (runtimeDao.create(item) != -1) {
                result = true;
            }
        }

        return result;
    }

    public boolean update(T item) {
        boolean result = false;

        if (item == null) {
            Log.w(TAG, "Can't update null item");
        } else {
            // update returns the number of rows changed, so false also results when no row has
            // this item's id.
            if (runtimeDao.update(item) > 0) {
                result = true;
            }
        }

        return result;
    }

    public boolean insertOrUpdate(T item) {
        boolean result = false;

        if (item == null) {
            Log.w(TAG, "Can't insert or update null item");
        } else {
            // createOrUpdate inserts the item when its id is not in the table and updates it
            // otherwise. Either outcome counts as success.
            Dao.CreateOrUpdateStatus status = runtimeDao.createOrUpdate(item);

            if (status.isCreated() || status.isUpdated()) {
                result = true;
            }
        }

        return result;
    }

    /* * Delete function * */
    public boolean delete(T item) {
        boolean result = false;

        if (item == null) {
            Log.w(TAG, "Can't delete null item");
        } else {
            if (runtimeDao.delete(item) > 0) {
                result = true;
            }
        }

        return result;
    }

    /**
     * A null array skips the delete entirely and returns false.
     */
    public boolean delete(Parameter... parameters) throws SQLException {
        boolean result = false;

        if (parameters != null) {
            DeleteBuilder<T, ID> db = runtimeDao.deleteBuilder();
            Where<T, ID> where = db.where();

            for (int i = 0; i < parameters.length; i++) {
                Parameter p = parameters[i];

                // The and() call has to sit between clauses, so the first parameter is written
                // without it. For example, Parameter("a", 1) and Parameter("b", 2, GREATER) build
                // WHERE a = 1 AND b > 2.
                if (i == 0) {
                    p.make(where);
                } else {
                    p.make(where.and());
                }
            }

            if (runtimeDao.delete(db.prepare()) > 0) {
                result = true;
            }
        }

        return result;
    }

    /* * Finders functions * */
    public List<T> findAll() {
        return runtimeDao.queryForAll();
    }

    public List<T> findAllOrderedBy(String columnOrder) throws SQLException {
        List<T> result = null;

        // A null column name returns null rather than an empty list.
        if (columnOrder == null) {
            Log.w(TAG, "Can't find ordered item list with null column name");
        } else {
            // Passing false sorts in descending order, so the row with the largest value in the
            // column comes first.
            QueryBuilder<T, ID> qb = runtimeDao.queryBuilder().orderBy(columnOrder, false);
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }

    public T findById(ID id) throws SQLException {
        T result = null;

        if (id == null) {
            Log.w(TAG, "Can't find item with null id");
        } else {
            // queryForId returns null when no row has this id, the same result as a null id.
            result = runtimeDao.queryForId(id);
        }


        return result;
    }

    /**
     * A null or empty array returns every row. Otherwise the parameters are chained with AND, the
     * same way as in delete.
     */
    public List<T> findAllBy(Parameter... parameters) throws SQLException {
        List<T> result = null;

        if (parameters == null || parameters.length == 0) {
            result = findAll();
        } else {
            QueryBuilder<T, ID> qb = runtimeDao.queryBuilder();
            Where<T, ID> where = qb.where();

            for (int i = 0; i < parameters.length; i++) {
                Parameter p = parameters[i];

                if (i == 0) {
                    p.make(where);
                } else {
                    p.make(where.and());
                }
            }
            result = runtimeDao.query(qb.prepare());
        }

        return result;
    }


    public List<T> findAllOrderedBy(Parameter[] parameters, String columnOrder) throws SQLException {
        List<T> result = null;

        // Only a null array falls back to findAll, and that result is not ordered. Unlike in
        // findAllBy, an empty array goes to the query branch instead.
        if (parameters == null) {
            result = findAll();
        } else {
            QueryBuilder<T, ID> qb = runtimeDao.queryBuilder();
            Where<T, ID> where = qb.where();

            for (int i = 0; i < parameters.length; i++) {
                Parameter p = parameters[i];

                if (i == 0) {
                    p.make(where);
                } else {
                    p.make(where.and());
                }
            }
            // Applies the ANDed parameters first and then sorts the rows in descending order of
            // columnOrder.
            result = runtimeDao.query(qb.orderBy(columnOrder, false).prepare());
        }

        return result;
    }

    public boolean exist(ID id){
        return runtimeDao.idExists(id);
    }

    public List<T> query(Parameter[] parameters){
        return null;
    }


    @Override
    protected void finalize() throws Throwable {
        // Release the dao reference
        runtimeDao = null;

        super.finalize();
    }


    /* * Interface and class * */
    public interface SqlItem {
        /**
         * An implementation writes its condition into the Where it is given. The caller decides
         * whether that Where is fresh or has just had and() or or() called on it.
         */
        public void make(Where<?, ?> where) throws SQLException;
    }

    /**
     * Appends each item to an existing Where and puts and() or or() before every item, depending
     * on operator. Because it starts with that connective, a clause must already be on the Where.
     * For example, after x = 1, an OR connector holding p and q adds OR p OR q. A null items list
     * adds nothing.
     */
    public static class Connector implements SqlItem {
        public static enum LogicalOperator {
            AND,
            OR
        }

        public LogicalOperator operator;
        public List<SqlItem> items;

        public Connector() {
            this(null, null);
        }

        public Connector(LogicalOperator operator) {
            this(operator, null);
        }

        public Connector(LogicalOperator operator, List<SqlItem> items) {
            this.operator = operator;
            this.items = items;
        }

        @Override
        public void make(Where<?, ?> where) throws SQLException {
            if (items != null) {
                switch (operator) {
                    case AND:
                        for (SqlItem item : items) {
                            item.make(where.and());
                        }
                        break;

                    case OR:
                        for (SqlItem item : items) {
                            item.make(where.or());
                        }
                        break;
                }
            }
        }
    }

    /**
     * One comparison of a column against a value. The two-argument constructor uses EQUALS.
     */
    public static class Parameter implements SqlItem {
        public static enum ComparisonOperator {
            EQUALS,
            GREATER,
            GREATER_EQUALS,
            LOWER,
            LOWER_EQUALS
        }

        public String column;
        public Object value;

        public ComparisonOperator operator;

        public Parameter(String column, Object value) {
            this(column, value, ComparisonOperator.EQUALS);
        }

        public Parameter(String column, Object value, ComparisonOperator operator) {
            this.column = column;
            this.value = value;
            this.operator = operator;
        }

        @Override
        public void make(Where<?, ?> where) throws SQLException {
            switch (operator) {
                case GREATER:
                    where.gt(column, value);
                    break;

                case GREATER_EQUALS:
                    where.ge(column, value);
                    break;

                case LOWER:
                    where.lt(column, value);
                    break;

                case LOWER_EQUALS:
                    where.le(column, value);
                    break;

                // default is placed together with EQUALS, so any operator not matched by the cases
                // above falls through to an equality test.
                default:
                case EQUALS:
                    where.eq(column, value);
                    break;
            }
        }
    }
}
