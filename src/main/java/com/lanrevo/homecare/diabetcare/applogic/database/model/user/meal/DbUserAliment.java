/*
 * Maps one row of the UserAliment table through ORMLite: an aliment defined for a user, with a
 * title, an optional glucose value and a link to a meal category. Each setter returns the same
 * instance, so a row can be built in one chained expression before it is stored.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserAliment.TABLE)
public class DbUserAliment extends DbUserBaseEntity {

    public static final String TABLE = "UserAliment";

    /**
     * Public so that query code can filter on the meal category column by name, for example new
     * Parameter(COLUMN_MEAL_CATEGORY_ID, category).
     */
    public static final String COLUMN_MEAL_CATEGORY_ID = "meal_category";

    /**
     * Stays null until the database assigns an id when the row is created.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField
    private String title;

    /**
     * Only the category's id is stored in this column. foreignAutoRefresh makes ORMLite load the
     * whole category object whenever an aliment is read, at the cost of one extra lookup per row.
     */
    @DatabaseField(columnName = COLUMN_MEAL_CATEGORY_ID, foreign = true, foreignAutoRefresh = true)
    private DbMealCategory mealCategory;

    /**
     * Boxed, so a row can be stored with no glucose value at all.
     */
    @DatabaseField
    private Float glucose;

    /* * Getters & Setters * */
    public Integer getId() {
        return id;
    }
    public DbUserAliment setId(Integer id) {
        this.id = id;
        return this;
    }
    public String getTitle() {
        return title;
    }
    public DbUserAliment setTitle(String title) {
        this.title = title;
        return this;
    }
    public DbMealCategory getMealCategory() {
        return mealCategory;
    }
    public DbUserAliment setMealCategory(DbMealCategory mealCategory) {
        this.mealCategory = mealCategory;
        return this;
    }

    /**
     * Writes the user field inherited from the base entity and returns this aliment, so the call
     * fits into a setter chain.
     */
    public DbUserAliment setUser(DbUser user) {
        this.user = user;
        return this;
    }

    public Float getGlucose() {
        return glucose;
    }

    public DbUserAliment setGlucose(Float glucose) {
        this.glucose = glucose;
        return this;
    }
}
