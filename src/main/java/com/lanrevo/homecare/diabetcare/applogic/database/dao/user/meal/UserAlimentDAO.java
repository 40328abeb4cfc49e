/*
 * Reads user aliment rows through the generic DAO's repository, filtering them by their meal
 * category column. A failed query yields an empty list instead of an exception.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserAlimentDAO extends DAO<DbUserAliment, Integer> {

	public UserAlimentDAO(DatabaseOpenHelper databaseHelper) {
		super(databaseHelper, DbUserAliment.class);
	}

	/**
	 * Matches rows whose meal_category equals categoryId. On SQLException the trace is printed and
	 * an empty list is returned, so callers can't tell a failure from a category with no matches.
	 */
	public List<DbUserAliment> alimentsFromCategoryId(Integer categoryId) {
		List<DbUserAliment> aliments = null;
		Repository.Parameter[] params = {new Repository.Parameter("meal_category", categoryId) };
		try {
			aliments = getRepository().findAllBy(params);
			
		} catch (SQLException e) {
			
			e.printStackTrace();
			aliments = new ArrayList<DbUserAliment>();
		}
		return aliments;
	}


}
