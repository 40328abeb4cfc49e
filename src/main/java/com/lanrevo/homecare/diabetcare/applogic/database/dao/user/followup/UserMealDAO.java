package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserMealDAO extends BaseUserEntityDao<DbUserMeal, Integer> {

    public UserMealDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserMeal.class);
    }

    /**
     * Finds a meal of the user by its title key. Only the first match is returned, and null comes
     * back both when none matches and when the query throws.
     */
    public DbUserMeal findForTitleKey(String titleKey, DbUser user) {

        DbUserMeal dbUserMeal = null;

        try {
            List<DbUserMeal> dbUserMeals = getRepository().findAllBy(new Repository.Parameter("title_key", titleKey),
                    new Repository.Parameter("user", user));

            if (dbUserMeals != null && ! dbUserMeals.isEmpty())
                dbUserMeal = dbUserMeals.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return  dbUserMeal;
    }
}
