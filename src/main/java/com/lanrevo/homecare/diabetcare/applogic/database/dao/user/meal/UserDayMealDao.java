/*
 * Gives generic DAO access to day meal rows with Integer keys and adds no queries beyond what the
 * DAO base supplies.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMeal;

public class UserDayMealDao extends DAO<DbUserDayMeal, Integer> {

    public UserDayMealDao(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserDayMeal.class);
    }

}
