/*
 * Maps the event_type table: each row has a name and a foreign key to its event_category row,
 * which is the link that DbEventCategory's collection follows.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.event;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

@DatabaseTable(tableName = DbEventType.TABLE)
public class DbEventType extends Data {
    protected static final String TABLE = "event_type";

    public static final String COLUMN_EVENT_CATEGORY_ID = "event_category_id";

    public static final String COLUMN_NAME = "name";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    /**
     * Stored as the category's id in event_category_id; without foreignAutoRefresh, a read object
     * gets a category holding only that id, and its name stays unset until the category is
     * refreshed.
     */
    @DatabaseField(columnName = COLUMN_EVENT_CATEGORY_ID, foreign = true)
    private DbEventCategory eventCategory;


    /**
     * Constructor without argument : Ormlite
     */
    protected DbEventType() {
    }

    /**
     * Leaves the category null; set it before the row is created, or the foreign key column is
     * stored as null.
     */
    public DbEventType(String name) {
        this.name = name;
    }

    // Getter

    public String getName() {
        return name;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    public DbEventCategory getDbEventCategory() {
        return eventCategory;
    }
    public void setDbEventCategory(DbEventCategory eventCategory) {
        this.eventCategory = eventCategory;
    }
}
