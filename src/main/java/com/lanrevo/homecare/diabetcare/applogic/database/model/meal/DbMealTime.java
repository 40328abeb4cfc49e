/*
 * Maps the meal_time table: an icon name and a prefix for localizable string keys, plus the
 * DbTimeOfDay rows that ORMLite links to this meal time. As in the category classes, the linked
 * rows come from a foreign collection and are returned as a detached list.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.meal;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.DbTimeOfDay;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = DbMealTime.TABLE)
public class DbMealTime extends Data {
    protected static final String TABLE = "meal_time";

    public static final String COLUMN_ICON_NAME = "icon_name";
    /**
     * The column name differs from the field name, so queries must use this constant rather than
     * the field name.
     */
    public static final String COLUMN_KEY_PREFIX = "localizable_string_key_prefix";

    @DatabaseField(columnName = COLUMN_ICON_NAME)
    private String iconName;

    @DatabaseField(columnName = COLUMN_KEY_PREFIX)
    private String keyPrefix;

    /**
     * ORMLite fills this from a DbTimeOfDay field that is foreign to DbMealTime; it stays null for
     * objects built with the public constructor.
     */
    @ForeignCollectionField
    private ForeignCollection<DbTimeOfDay> timesOfDay; // Ormlite engine


    /**
     * Constructor without argument : Ormlite
     */
    protected DbMealTime() {
    }

    /**
     * The argument is stored as the icon name; the key prefix stays null until setKeyPrefix is
     * called.
     */
    public DbMealTime(String name) {
        this.setIconName(name);
    }

    // Getter

    public String getIconName() {
        return iconName;
    }

    // Setter

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * Returns an empty list when the collection was never set, and a new copy otherwise, so
     * callers can change the list freely without touching stored rows.
     */
    public List<DbTimeOfDay> getTimesOfDay() {
        List<DbTimeOfDay> timesOfDay = new ArrayList<>();
        if (this.timesOfDay != null) {
            for (DbTimeOfDay dbTimeOfDay : this.timesOfDay) {
                timesOfDay.add(dbTimeOfDay);
            }
        }

        return timesOfDay;
    }
}
