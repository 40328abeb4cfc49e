/*
 * Queries and deletes the rows that link aliments to a day meal, each through a single-column
 * filter passed to the inherited repository. Every SQLException is printed and swallowed, so none
 * reaches callers.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserDayMealAlimentDAO extends DAO<DbUserDayMealAliment, Integer> {

	public UserDayMealAlimentDAO(DatabaseOpenHelper databaseHelper) {
		super(databaseHelper, DbUserDayMealAliment.class);
	}

	/**
	 * Returns the rows with this day_meal_id, or an empty list if the query throws.
	 */
	public List<DbUserDayMealAliment> dayMealAlimentsByDayMealId(Integer dayMealId) {
		List<DbUserDayMealAliment> aliments = null;
		Repository.Parameter[] params = {new Repository.Parameter("day_meal_id", dayMealId) };
		try {
			aliments = getRepository().findAllBy(params);
			
		} catch (SQLException e) {
			
			e.printStackTrace();
			aliments = new ArrayList<DbUserDayMealAliment>();
		}
		return aliments;
	}
	
	/**
	 * Sends a delete whose only filter is day_meal_id with a null value; the repository decides
	 * how a null value is matched. Errors are only printed, and the method returns normally either
	 * way.
	 */
	public void cleanOldsThatHaveNoDayMeal(){

        Repository.Parameter[] params = {new Repository.Parameter("day_meal_id", null) };
        try {
            getRepository().delete(params);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

	/**
	 * Deletes the rows whose aliment_id equals the given aliment id.
	 */
	public void deleteForAlimentId(Integer alimentId) {
		// Failures are only printed, so the caller gets no sign that matching rows may remain.
		Repository.Parameter[] params = {new Repository.Parameter("aliment_id", alimentId) };
		try {
			getRepository().delete(params);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}


}
