/*
 * Maps the UserMealTime table, which ties a DbUserMeal to a moment relative to it and to two icon
 * image keys. setTime and getTime translate between MealTime.Time and the int column, and setTime
 * writes only 0, 1 or 2.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserMeal;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;

@DatabaseTable(tableName = DbUserMealTime.TABLE)
public class DbUserMealTime extends DbUserBaseEntity {

  public static final String TABLE = "UserMealTime";

  private static final String COLUMN_MEAL_ID = "meal_id";

  /**
   * These codes are what the time column stores, so changing one would reinterpret rows already
   * saved.
   */
  private static final int BEFORE = 0;
  private static final int AFTER = 1;
  private static final int DURING = 2;

  @DatabaseField(generatedId = true)
  private Integer id;

  /**
   * A new object starts at 0, so getTime returns BEFORE even if setTime was never called.
   */
  @DatabaseField
  private int time;

  @DatabaseField
  private String iconImageKey;

  @DatabaseField
  private String iconSelectedImageKey;

  @DatabaseField(columnName = COLUMN_MEAL_ID, foreign = true, foreignAutoRefresh = true)
  private DbUserMeal meal;

  public int getId() {
    return id;
  }

  public DbUserMeal getMeal() {
    return meal;
  }

  public DbUserMealTime setMeal(DbUserMeal meal) {
    this.meal = meal;
    return this;
  }

  /**
   * The case labels are MealTime.Time constants, while the assignments use the int codes of the
   * same names. Any other constant leaves time unchanged, and a null argument throws
   * NullPointerException.
   */
  public DbUserMealTime setTime(MealTime.Time time) {
    switch (time) {
      case BEFORE:
        this.time = BEFORE;
        break;
      case AFTER:
        this.time = AFTER;
        break;
      case DURING:
        this.time = DURING;
        break;
    }
    return this;
  }

  /**
   * This is the reverse mapping: a stored 1 yields AFTER, 2 yields DURING, and a code outside 0 to
   * 2 yields null.
   */
  public MealTime.Time getTime() {
    MealTime.Time retTime = null;
    switch (time) {
      case BEFORE:
        retTime = MealTime.Time.BEFORE;
        break;
      case AFTER:
        retTime = MealTime.Time.AFTER;
        break;
      case DURING:
        retTime = MealTime.Time.DURING;
        break;
    }
    return retTime;
  }

  public DbUserMealTime setUser(DbUser user) {
    super.user = user;
    return this;
  }

  public String getIconImageKey() {
    return iconImageKey;
  }

  public DbUserMealTime setIconImageKey(String iconImageKey) {
    this.iconImageKey = iconImageKey;
    return this;
  }

  public String getIconSelectedImageKey() {
    return iconSelectedImageKey;
  }

  public DbUserMealTime setIconSelectedImageKey(String iconSelectedImageKey) {
    this.iconSelectedImageKey = iconSelectedImageKey;
    return this;
  }

}
