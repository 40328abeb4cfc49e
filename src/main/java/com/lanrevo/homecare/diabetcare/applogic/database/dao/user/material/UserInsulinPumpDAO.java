package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulinPump;

/**
 * Binds the per-user base DAO to DbUserInsulinPump with Long ids and adds no queries of its own.
 */
public class UserInsulinPumpDAO extends BaseUserEntityDao<DbUserInsulinPump, Long> {

    public UserInsulinPumpDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserInsulinPump.class);
    }
}
