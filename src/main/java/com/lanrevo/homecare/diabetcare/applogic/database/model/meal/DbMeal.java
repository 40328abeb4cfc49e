/*
 * Maps the meal table: a named meal with a glucose value and a foreign key to its meal_category
 * row, the side that DbMealCategory's meal collection reads back.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.meal;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

@DatabaseTable(tableName = DbMeal.TABLE)
public class DbMeal extends Data {
    protected static final String TABLE = "meal";

    public static final String COLUMN_MEAL_CATEGORY_ID = "meal_category_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_GLUCOSE = "glucose";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    /**
     * A primitive double, so a meal saved without calling setGlucose stores 0 rather than null.
     */
    @DatabaseField(columnName = COLUMN_GLUCOSE)
    private double glucose;

    /**
     * Only the category id is loaded on read, since foreignAutoRefresh is not set; the other
     * category fields stay unset until refreshed.
     */
    @DatabaseField(columnName = COLUMN_MEAL_CATEGORY_ID, foreign = true)
    private DbMealCategory mealCategory;


    /**
     * Constructor without argument : Ormlite
     */
    protected DbMeal() {
    }

    /**
     * The category starts null and the glucose value at 0.
     */
    public DbMeal(String name) {
        this.setName(name);
    }

    // Getter

    public String getName() {
        return name;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    public double getGlucose() {
        return glucose;
    }

    public void setGlucose(double glucose) {
        this.glucose = glucose;
    }

    public DbMealCategory getMealCategory() {
        return mealCategory;
    }

    public void setMealCategory(DbMealCategory mealCategory) {
        this.mealCategory = mealCategory;
    }

}
