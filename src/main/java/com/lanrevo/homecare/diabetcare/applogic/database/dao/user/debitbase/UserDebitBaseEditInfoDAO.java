/*
 * Picks one edit-info record for a user out of the list the inherited findForUser returns, taking
 * the element at the end of that list.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.debitbase;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBaseEditInfo;

import java.util.List;

public class UserDebitBaseEditInfoDAO extends BaseUserEntityDao<DbUserDebitBaseEditInfo, Integer> {

    public UserDebitBaseEditInfoDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserDebitBaseEditInfo.class);
    }

    /**
     * The result depends on the order findForUser gives; for a list of three records, size()-1 is
     * 2, so the third is returned.
     */
    public DbUserDebitBaseEditInfo userDebitBaseEditInfo(DbUser dbUser)
    {
        List<DbUserDebitBaseEditInfo> userDebitBaseEditInfos = findForUser(dbUser);

        if (userDebitBaseEditInfos != null && !userDebitBaseEditInfos.isEmpty())
            return userDebitBaseEditInfos.get(userDebitBaseEditInfos.size()-1); // reveal last element

        // A null list and an empty list both end here, so callers must handle a null result.
        return null;
    }
}
