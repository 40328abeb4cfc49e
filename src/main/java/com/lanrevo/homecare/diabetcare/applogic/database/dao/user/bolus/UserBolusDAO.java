/*
 * Adds a per-user "latest bolus" lookup on top of the user-entity base DAO.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolus;

import java.util.List;

public class UserBolusDAO extends BaseUserEntityDao<DbUserBolus, Integer> {

    public UserBolusDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserBolus.class);
    }

    /**
     * Fetches the user's boluses through the DatabaseManager singleton's bolus DAO and returns the
     * last element. The result therefore depends on the order findForUser returns, and a null or
     * empty list gives null.
     */
    public DbUserBolus userBolus(DbUser user) {
        List<DbUserBolus> bolusList = DatabaseManager.getInstance().getUserBolusDao().findForUser(user);
        return bolusList != null && !bolusList.isEmpty() ? bolusList.get(bolusList.size()-1) : null;
    }
}
