package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserCatheter;

/**
 * Binds the per-user base DAO to DbUserCatheter with Long ids and adds no queries of its own.
 */
public class UserCatheterDAO extends BaseUserEntityDao<DbUserCatheter, Long> {

    public UserCatheterDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserCatheter.class);
    }
}
