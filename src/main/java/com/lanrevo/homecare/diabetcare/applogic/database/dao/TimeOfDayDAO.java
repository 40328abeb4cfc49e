/*
 * DAO for DbTimeOfDay rows with Integer ids; it only forwards to the inherited generic insert,
 * update, delete and select operations.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.DbTimeOfDay;

public class TimeOfDayDAO extends DAO<DbTimeOfDay, Integer>
{
    public TimeOfDayDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbTimeOfDay.class);
    }
}
