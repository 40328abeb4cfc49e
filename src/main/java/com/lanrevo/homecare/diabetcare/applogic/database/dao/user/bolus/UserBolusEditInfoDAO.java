/*
 * Adds a lookup of a user's most recent bolus edit info to the user-entity base DAO.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusEditInfo;

import java.util.List;

public class UserBolusEditInfoDAO extends BaseUserEntityDao<DbUserBolusEditInfo, Integer> {

    public UserBolusEditInfoDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserBolusEditInfo.class);
    }

    /**
     * Uses the inherited findForUser and takes the last list element, so "latest" means last in
     * the returned order. A null or empty list gives null.
     */
    public DbUserBolusEditInfo userBolusEditInfo(DbUser user) {
        List<DbUserBolusEditInfo> bolusList = findForUser(user);
        return bolusList != null && !bolusList.isEmpty() ? bolusList.get(bolusList.size()-1) : null;
    }
}
