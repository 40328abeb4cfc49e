/*
 * Maps the UserBolus table: a user-owned row with a unique-per-meal flag and the
 * DbUserBolusCategory rows that point at it. Each setter returns this, so a row can be built in
 * one chain before it is created through a DAO.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserBolus.TABLE)
public class DbUserBolus extends DbUserBaseEntity {
    protected static final String TABLE = "UserBolus";

    public static final String COLUMN_UNIQUE_PER_MEAL = "unique_per_meal";

    /**
     * Generated by the database on create; it is null on a new object until ORMLite stores the
     * row.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = COLUMN_UNIQUE_PER_MEAL)
    private boolean uniquePerMeal;

    /**
     * Filled by ORMLite through the bolus foreign field of DbUserBolusCategory; null on objects
     * not read from the database.
     */
    @ForeignCollectionField
    private ForeignCollection<DbUserBolusCategory> categories;


    public Integer getId() {
        return id;
    }

    public DbUserBolus setId(Integer id) {
        this.id = id;
        return this;
    }

    public boolean isUniquePerMeal() {
        return uniquePerMeal;
    }

    public DbUserBolus setUniquePerMeal(boolean uniquePerMeal) {
        this.uniquePerMeal = uniquePerMeal;
        return this;
    }

    /**
     * Returns the live ORMLite collection, not a copy, so it can be null, and adding or removing
     * through it changes stored rows.
     */
    public ForeignCollection<DbUserBolusCategory> getCategories() {
        return categories;
    }

    public DbUserBolus setUser(DbUser dbUser) {
        this.user = dbUser;
        return this;
    }
}
