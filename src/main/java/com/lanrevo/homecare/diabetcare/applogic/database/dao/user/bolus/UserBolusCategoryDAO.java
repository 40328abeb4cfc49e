/*
 * Provides one maintenance operation on stored bolus-category rows: a delete filtered on the
 * bolus_id column.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus;

import android.util.Log;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;

public class UserBolusCategoryDAO extends DAO<DbUserBolusCategory, Integer> {

    public UserBolusCategoryDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserBolusCategory.class);
    }

    /**
     * Builds a parameter with a null bolus_id and passes it to the repository delete, so the rows
     * removed are the ones the repository matches to that null value. Failures are logged under
     * the class name and not rethrown, so callers cannot tell whether anything was deleted.
     */
    public void cleanOldBolusCategories() {
        try {
            Repository.Parameter bolusId = new Repository.Parameter("bolus_id", null);
            getRepository().delete(bolusId);
        } catch (SQLException e) {
            Log.e(UserBolusCategoryDAO.class.getSimpleName(), "cleanOldBolusCategories" + e.getLocalizedMessage());
        }
    }
}
