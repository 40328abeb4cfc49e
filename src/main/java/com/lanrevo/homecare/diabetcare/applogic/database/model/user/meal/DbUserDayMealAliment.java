/*
 * Maps UserDayMealAliment, a quantity in unitInGram recorded against one day meal. Besides its
 * parent DbUserDayMeal, the row holds two more foreign links: one to a catalog DbMeal and one to a
 * user-defined DbUserAliment. ORMLite loads each of these links automatically when the row is
 * read. The dayMeal link is the one DbUserDayMeal relies on to build its aliments collection.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMeal;

@DatabaseTable(tableName = DbUserDayMealAliment.TABLE)
public class DbUserDayMealAliment {

    public static final String TABLE = "UserDayMealAliment";

    public static final String COLUMN_DAY_MEAL_ID = "day_meal_id";
    /**
     * UserDayMeal uses the same meal_id name for its own meal column. The two columns live in
     * different tables, so the names do not clash.
     */
    public static final String COLUMN_MEAL_ID = "meal_id";
    public static final String COLUMN_ALIMENT_ID = "aliment_id";

    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * Boxed, so the quantity can be left null.
     */
    @DatabaseField
    private Float unitInGram;

    /**
     * Set this before inserting the row, or the row will not appear in the parent's aliments
     * collection, which ORMLite matches on this column.
     */
    @DatabaseField(columnName = COLUMN_DAY_MEAL_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserDayMeal dayMeal;

    @DatabaseField(columnName = COLUMN_MEAL_ID, foreign = true, foreignAutoRefresh = true)
    private DbMeal meal;

    @DatabaseField(columnName = COLUMN_ALIMENT_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserAliment aliment;

    /* * Getters & Setters * */
    public Integer getId() {
        return id;
    }

    public DbUserDayMealAliment setId(Integer id) {
        this.id = id;
        return this;
    }

    public Float getUnitInGram() {
        return unitInGram;
    }

    public DbUserDayMealAliment setUnitInGram(Float unitInGram) {
        this.unitInGram = unitInGram;
        return this;
    }

    public DbUserDayMeal getDayMeal() {
        return dayMeal;
    }

    public DbUserDayMealAliment setDayMeal(DbUserDayMeal dayMeal) {
        this.dayMeal = dayMeal;
        return this;
    }

    public DbMeal getMeal() {
        return meal;
    }

    public DbUserDayMealAliment setMeal(DbMeal meal) {
        this.meal = meal;
        return this;
    }

    public DbUserAliment getAliment() {
        return aliment;
    }

    public DbUserDayMealAliment setAliment(DbUserAliment aliment) {
        this.aliment = aliment;
        return this;
    }
}
