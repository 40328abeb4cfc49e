/*
 * Maps a time-of-day row that holds a localization key prefix, three icon names and a link to a
 * meal time. Each field is stored through its ORMLite annotation.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.common;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;

@DatabaseTable(tableName = DbTimeOfDay.TABLE)
public class DbTimeOfDay extends Data {

	/**
	 * Protected, so only this package and its subclasses can name the table. The DatabaseTable
	 * annotation reads it as a compile-time constant.
	 */
	protected static final String TABLE = "time_of_day";
	
	public static final String COLUMN_KEY_PREFIX = "localizable_string_key_prefix";
	public static final String COLUMN_ICON_NAME = "icon_name";
	public static final String COLUMN_MEAL_TIME_ID = "meal_time_id";
	public static final String COLUMN_SELECTED_ICON_NAME = "selected_icon_name";
	public static final String COLUMN_TIMELINE_ICON_NAME = "timeline_icon_name";

	@DatabaseField(columnName = COLUMN_KEY_PREFIX)
	private String keyPrefix;
	
	@DatabaseField(columnName = COLUMN_ICON_NAME)
	private String iconName;
	
	@DatabaseField(columnName = COLUMN_SELECTED_ICON_NAME)
	private String selectedIconName;
	
	@DatabaseField(columnName = COLUMN_TIMELINE_ICON_NAME)
	private String timelineIconName;
	
	/**
	 * Because this is a foreign field, only the meal time's id is written to meal_time_id. A
	 * loaded object carries just that id unless it is refreshed separately.
	 */
	@DatabaseField(columnName = COLUMN_MEAL_TIME_ID, foreign = true)
	private DbMealTime mealTime;
	
	/**
	 * ORMLite needs a no-argument constructor to create instances when it reads rows. Keeping it
	 * protected makes other code use the key prefix constructor.
	 */
	protected DbTimeOfDay() {
		super();
	}
	
	public DbTimeOfDay(String keyPrefix) {
		super();
		setKeyPrefix(keyPrefix);
	}

	public String getKeyPrefix() {
		return keyPrefix;
	}

	public void setKeyPrefix(String keyPrefix) {
		this.keyPrefix = keyPrefix;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getSelectedIconName() {
		return selectedIconName;
	}

	public void setSelectedIconName(String selectedIconName) {
		this.selectedIconName = selectedIconName;
	}

	public String getTimelineIconName() {
		return timelineIconName;
	}

	public void setTimelineIconName(String timelineIconName) {
		this.timelineIconName = timelineIconName;
	}
	
	public DbMealTime getMealTime() {
		return mealTime;
	}

	public void setMealTime(DbMealTime mealTime) {
		this.mealTime = mealTime;
	}
	
}
