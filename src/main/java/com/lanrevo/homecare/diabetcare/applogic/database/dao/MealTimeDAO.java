/*
 * DAO for DbMealTime rows with Integer ids, relying only on the inherited insert, update, delete
 * and select operations.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;

public class MealTimeDAO extends DAO<DbMealTime, Integer>
{
    public MealTimeDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbMealTime.class);
    }
}
