/*
 * DAO for DbMeal rows with Integer ids, adding a query for the meals of one meal category, keyed
 * by that category's id.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MealDAO extends DAO<DbMeal, Integer>
{
    public MealDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbMeal.class);
    }


    public List<DbMeal> mealsForCateogry(Integer mealCategoryId)
    {
        List<DbMeal> result = null;

        Repository.Parameter[] parameters = new Repository.Parameter[] { new Repository.Parameter("meal_category_id", mealCategoryId) };

        try
        {
            result = getRepository().findAllBy(parameters);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            // On a SQLException the stack trace is printed and an empty list is returned, so a
            // failed query yields an empty list rather than null.
            result = new ArrayList<DbMeal>();
        }

        return result;
    }
}
