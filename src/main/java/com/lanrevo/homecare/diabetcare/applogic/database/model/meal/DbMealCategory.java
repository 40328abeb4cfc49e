/*
 * Maps the meal_category table: a name, an image string and a drink flag, plus the meal rows that
 * reference this category. The meals are reachable only through ORMLite's foreign collection,
 * filled when the category is read through a DAO, and getMeals copies them into a plain list.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.meal;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = DbMealCategory.TABLE)
public class DbMealCategory extends Data {
    protected static final String TABLE = "meal_category";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_IS_DRINK = "is_drink";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    @DatabaseField(columnName = COLUMN_IMAGE)
    private String image;

    /**
     * A primitive boolean, so a flag that is never set is stored as false.
     */
    @DatabaseField(columnName = COLUMN_IS_DRINK)
    private boolean isDrink;

    /**
     * Paired by ORMLite with the DbMealCategory foreign field of DbMeal; null on objects not read
     * from the database.
     */
    @ForeignCollectionField
    private ForeignCollection<DbMeal> meals; // Ormlite engine


    /**
     * Constructor without argument : Ormlite
     */
    protected DbMealCategory() {
    }

    public DbMealCategory(String name) {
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isDrink() {
        return isDrink;
    }

    public void setIsDrink(boolean isDrink) {
        this.isDrink = isDrink;
    }

    /**
     * Iterating the lazy collection queries the linked meals; the copy is detached, so adding to
     * or removing from the returned list leaves the database unchanged, and an unloaded category
     * gives an empty list.
     */
    public List<DbMeal> getMeals() {
        List<DbMeal> meals = new ArrayList<>();
        if (this.meals != null) {
            for (DbMeal dbMeal : this.meals) {
                meals.add(dbMeal);
            }
        }

        return meals;
    }
}
