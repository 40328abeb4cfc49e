/*
 * Maps one UserDayMealTime row through ORMLite: glycemia, bolus and glucid values, the ancetone
 * and comment text and an update date, all keyed to a dayTime value and to one DbUserMealTime. The
 * owner goes into the inherited user field through setUser. DbUserDayTimeMealEvent rows that point
 * back here form the events collection. Each setter returns this, so a row can be filled in one
 * chain before it is saved.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import java.util.Date;

@DatabaseTable(tableName = DbUserDayMealTime.TABLE)
public class DbUserDayMealTime extends DbUserBaseEntity {

  public static final String TABLE = "UserDayMealTime";

  public static final String COLUMN_DAY_TIME_ID = "day_time_id";
  public static final String COLUMN_MEAL_TIME_ID = "meal_time_id";
  public static final String COLUMN_UPDATED_AT_ID = "updated_at_id";

  /**
   * The database assigns this on insert, so it is null before then. getId unboxes it to an int, so
   * call getId only on a saved or loaded row.
   */
  @DatabaseField(generatedId = true)
  private Integer id;

  @DatabaseField(columnName = COLUMN_DAY_TIME_ID)
  private long dayTime;

  @DatabaseField
  private Float bolusUnit;

  @DatabaseField
  private Float glucidInGram;

  @DatabaseField
  private Float glycemiaGramPerLiter;

  /**
   * foreignAutoRefresh makes ORMLite load the full DbUserMealTime when this row is read, not only
   * its id.
   */
  @DatabaseField(columnName = COLUMN_MEAL_TIME_ID, foreign = true, foreignAutoRefresh = true)
  private DbUserMealTime mealTime;
  
  @DatabaseField
  private String ancetone;
  
  @DatabaseField
  private String comment;

  /**
   * ORMLite fills this from UserDayTimeMealEvent rows whose day_meal_time_id matches this id. On
   * an object built with new it stays null.
   */
  @ForeignCollectionField
  private ForeignCollection<DbUserDayTimeMealEvent> events;

  /**
   * setUpdateAt is the only writer of this field here, so callers must set it themselves.
   */
  @DatabaseField(columnName = COLUMN_UPDATED_AT_ID, dataType = DataType.DATE)
  private Date updateAt;

  public int getId() {
    return id;
  }

  public long getDayTime() {
    return dayTime;
  }

  public DbUserDayMealTime setDayTime(long dayTime) {
    this.dayTime = dayTime;
    return this;
  }

  public Float getGlycemiaGramPerLiter() {
    return glycemiaGramPerLiter;
  }

  public DbUserDayMealTime setGlycemiaGramPerLiter(Float glycemiaGramPerLiter) {
    this.glycemiaGramPerLiter = glycemiaGramPerLiter;
    return this;
  }

  public Float getBolusUnit() {
    return bolusUnit;
  }

  public DbUserDayMealTime setBolusUnit(Float bolusUnit) {
    this.bolusUnit = bolusUnit;
    return this;
  }

  public Float getGlucidInGram() {
    return glucidInGram;
  }

  public DbUserDayMealTime setGlucidInGram(Float glucidInGram) {
    this.glucidInGram = glucidInGram;
    return this;
  }

  public DbUserMealTime getMealTime() {
    return mealTime;
  }

  public DbUserDayMealTime setMealTime(DbUserMealTime mealTime) {
    this.mealTime = mealTime;
    return this;
  }

  public DbUserDayMealTime setUser(DbUser dbUser) {
    super.user = dbUser;
    return this;
  }

  public ForeignCollection<DbUserDayTimeMealEvent> getEvents() {
    return events;
  }

  public Date getUpdateAt() {
    return updateAt;
  }

  public DbUserDayMealTime setUpdateAt(Date updateAt) {
    this.updateAt = updateAt;
    return this;
  }

public String getAncetone() {
	return ancetone;
}

public DbUserDayMealTime setAncetone(String ancetone) {
	this.ancetone = ancetone;
	return this;
}

public String getComment() {
	return comment;
}

public DbUserDayMealTime setComment(String comment) {
	this.comment = comment;
	return this;
}
  
}
