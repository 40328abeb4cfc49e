/*
 * Maps a UserDayTimeMealEvent row that links one DbUserDayMealTime to one DbEventType, so a day
 * meal time can carry several event types. The day_meal_time_id column is the back reference that
 * fills the events collection of DbUserDayMealTime. Setters return this for chaining.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventType;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserDayTimeMealEvent.TABLE)
public class DbUserDayTimeMealEvent extends DbUserBaseEntity {

  public static final String TABLE = "UserDayTimeMealEvent";

  public static final String COLUMN_DAY_MEAL_TIME_ID = "day_meal_time_id";
  public static final String COLUMN_EVENT_TYPE_ID = "event_type_id";

  @DatabaseField(generatedId = true)
  private Integer id;

  public Integer getId() {
    return id;
  }

  /**
   * The id is generated on insert, but setId lets a caller put a known key on the object.
   */
  public DbUserDayTimeMealEvent setId(Integer id) {
    this.id = id;
    return this;
  }

  @DatabaseField(columnName = COLUMN_DAY_MEAL_TIME_ID, foreign = true, foreignAutoRefresh = true)
  private DbUserDayMealTime dayMealTime;

  /**
   * Both foreign fields auto-refresh, so reading an event also loads its event type and its parent
   * row.
   */
  @DatabaseField(columnName = COLUMN_EVENT_TYPE_ID, foreign = true, foreignAutoRefresh = true)
  private DbEventType eventType;

  public DbUserDayMealTime getDayMealTime() {
    return dayMealTime;
  }

  public DbUserDayTimeMealEvent setDayMealTime(DbUserDayMealTime dayMealTime) {
    this.dayMealTime = dayMealTime;
    return this;
  }

  public DbEventType getEventType() {
    return eventType;
  }

  public DbUserDayTimeMealEvent setEventType(DbEventType eventType) {
    this.eventType = eventType;
    return this;
  }

  public DbUserDayTimeMealEvent setUser(DbUser user) {
    super.user = user;
    return this;
  }
}
