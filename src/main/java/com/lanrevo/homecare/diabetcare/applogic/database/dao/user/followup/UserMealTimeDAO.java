/*
 * Binds the generic per-user DAO to DbUserMealTime and adds no queries of its own.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserMealTime;

/**
 * The entity id type is Integer, which callers must use for id-based lookups.
 */
public class UserMealTimeDAO extends BaseUserEntityDao<DbUserMealTime, Integer> {

    public UserMealTimeDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserMealTime.class);
    }
}
