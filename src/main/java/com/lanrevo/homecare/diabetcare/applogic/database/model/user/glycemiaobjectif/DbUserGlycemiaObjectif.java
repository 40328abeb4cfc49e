/*
 * Maps glycemia targets to the UserGlycemiaObjectif table: a from and to bound for before meal,
 * after meal and bed time, a threshold, and the usedGramsPerLitUnit flag. Each property has two
 * methods with the same name: one takes the value and returns this for chaining, the other takes
 * nothing and returns the value. The class does not extend DbUserBaseEntity, so it holds no user
 * link.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycemiaobjectif;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DbUserGlycemiaObjectif.TABLE)
public class DbUserGlycemiaObjectif {

  /**
   * Protected, unlike the TABLE constants of the other mapped classes.
   */
  protected static final String TABLE = "UserGlycemiaObjectif";

  public static final String COLUMN_BEFORE_MEAL_FROM = "before_meal_from";
  public static final String COLUMN_BEFORE_MEAL_TO = "before_meal_to";
  public static final String COLUMN_AFTER_MEAL_FROM = "after_meal_from";
  public static final String COLUMN_AFTER_MEAL_TO = "after_meal_to";
  public static final String COLUMN_BED_TIME_FROM = "bed_time_from";
  public static final String COLUMN_BED_TIME_TO = "bed_time_to";
  public static final String COLUMN_THRESHOLD = "threshold";
  public static final String COLUMN_USED_GRAMS_PER_LIT_UNIT = "used_grams_per_lit_unit";

  /**
   * The key is not generated: ORMLite stores whatever the field holds. On a new instance that is
   * 0, because no method here sets it.
   */
  @DatabaseField(id = true)
  private int id;

  /**
   * The bounds are boxed Floats, so an unset bound is null in memory and NULL in its column. Check
   * for null before comparing a reading against a range.
   */
  @DatabaseField(columnName = COLUMN_BEFORE_MEAL_FROM)
  private Float beforeMealFrom;

  @DatabaseField(columnName = COLUMN_BEFORE_MEAL_TO)
  private Float beforeMealTo;

  @DatabaseField(columnName = COLUMN_AFTER_MEAL_FROM)
  private Float afterMealFrom;

  @DatabaseField(columnName = COLUMN_AFTER_MEAL_TO)
  private Float afterMealTo;

  @DatabaseField(columnName = COLUMN_BED_TIME_FROM)
  private Float bedTimeFrom;
  
  @DatabaseField(columnName = COLUMN_BED_TIME_TO)
  private Float bedTimeTo;
  
  @DatabaseField(columnName = COLUMN_THRESHOLD)
  private Float threshold;
  
  /**
   * A primitive boolean, so it defaults to false and is never null, unlike the bounds.
   */
  @DatabaseField(columnName = COLUMN_USED_GRAMS_PER_LIT_UNIT)
  private boolean usedGramsPerLitUnit;

  public DbUserGlycemiaObjectif beforeMealFrom(Float beforeMealFrom) {
    this.beforeMealFrom = beforeMealFrom;
    return this;
  }

  public Float beforeMealFrom() {
    return this.beforeMealFrom;
  }

  public DbUserGlycemiaObjectif beforeMealTo(Float beforeMealTo) {
    this.beforeMealTo = beforeMealTo;
    return this;
  }

  public Float beforeMealTo() {
    return this.beforeMealTo;
  }

  public DbUserGlycemiaObjectif afterMealFrom(Float afterMealFrom) {
    this.afterMealFrom = afterMealFrom;
    return this;
  }

  public Float afterMealFrom() {
    return this.afterMealFrom;
  }

  public DbUserGlycemiaObjectif afterMealTo(Float afterMealTo) {
    this.afterMealTo = afterMealTo;
    return this;
  }

  public Float afterMealTo() {
    return this.afterMealTo;
  }

  public DbUserGlycemiaObjectif bedTimeFrom(Float bedTimeFrom) {
    this.bedTimeFrom = bedTimeFrom;
    return this;
  }

  public Float bedTimeFrom() {
    return this.bedTimeFrom;
  }

  /**
   * threshold is a single value with no paired bound, unlike the from and to methods around it.
   */
  public DbUserGlycemiaObjectif threshold(Float threshold) {
    this.threshold = threshold;
    return this;
  }
  
  public Float threshold() {
    return this.threshold;
  }
  
  public DbUserGlycemiaObjectif bedTimeTo(Float bedTimeTo) {
    this.bedTimeTo = bedTimeTo;
    return this;
  }

  public Float bedTimeTo() {
    return this.bedTimeTo;
  }

  public DbUserGlycemiaObjectif usedGramsPerLitUnit(boolean usedGramsPerLitUnit) {
    this.usedGramsPerLitUnit = usedGramsPerLitUnit;
    return this;
  }

  public boolean usedGramsPerLitUnit() {
    return usedGramsPerLitUnit;
  }

}
