/*
 * Provides one maintenance operation on stored slice rows: a delete filtered on bolus_category_id.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus;

import android.util.Log;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserSlice;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;

public class UserSliceDAO extends DAO<DbUserSlice, Integer> {

    public UserSliceDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserSlice.class);
    }

    /**
     * Passes a null bolus_category_id to the repository delete, the same cleanup pattern used for
     * bolus categories one level down. An SQLException is only logged, so the method returns
     * normally whether or not rows were removed.
     */
    public void cleanOldSlices() {
        try {
            Repository.Parameter bolusCategoryId = new Repository.Parameter("bolus_category_id", null);
            getRepository().delete(bolusCategoryId);
        } catch (SQLException e) {
            Log.e(UserSliceDAO.class.getSimpleName(), "cleanOldSlices" + e.getLocalizedMessage());
        }

    }
}
