/*
 * Deletes this entity's rows through a repository delete whose only criterion is a null "user"
 * value; everything else, including the constructor's binding to DbUserDebitBase, is inherited
 * from the per-user base DAO.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.debitbase;

import android.util.Log;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBase;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;

public class UserDebitBaseDAO extends BaseUserEntityDao<DbUserDebitBase, Integer> {

    public UserDebitBaseDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserDebitBase.class);
    }

    public void cleanOlds() {
        try {
            // The null value is handed to the repository as is, so which rows match depends on how
            // the repository turns a null parameter into a condition.
            getRepository().delete(new Repository.Parameter("user", null));
        } catch (SQLException e) {
            // The failure is only logged and then swallowed, so the caller cannot tell whether the
            // delete ran.
            Log.e("UserDebitBaseDAO", "cleanOlds" + e.getLocalizedMessage());
        }
    }

}
