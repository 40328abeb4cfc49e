package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulin;

/**
 * Binds the per-user base DAO to DbUserInsulin with Long ids and adds no queries of its own.
 */
public class UserInsulinDAO extends BaseUserEntityDao<DbUserInsulin, Long> {

    public UserInsulinDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserInsulin.class);
    }
}
