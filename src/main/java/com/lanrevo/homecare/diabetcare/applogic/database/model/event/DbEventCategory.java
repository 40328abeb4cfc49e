/*
 * Maps the event_category table through ORMLite: each row holds a name, and the event_type rows
 * whose foreign key points at this row are exposed as its event types. ORMLite fills the foreign
 * collection only when a category is read through a DAO, so an object built with the public
 * constructor has no linked types until it is stored and read back.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.event;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = DbEventCategory.TABLE)
public class DbEventCategory extends Data {
    protected static final String TABLE = "event_category";

    public static final String COLUMN_NAME = "name";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    /**
     * ORMLite links this collection to the DbEventCategory foreign field on DbEventType; the field
     * stays null until ORMLite sets it.
     */
    @ForeignCollectionField
    private ForeignCollection<DbEventType> eventTypes; // Ormlite engine


    /**
     * Constructor without argument : Ormlite
     */
    protected DbEventCategory() {
    }

    public DbEventCategory(String name) {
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


    /**
     * Copies the foreign collection into a new list, so the result is detached from the database;
     * a category that was never loaded returns an empty list rather than null.
     */
    public List<DbEventType> getEventTypes() {
        List<DbEventType> eventTypes = new ArrayList<>();
        if (this.eventTypes != null) {
            for (DbEventType dbEventType : this.eventTypes) {
                eventTypes.add(dbEventType);
            }
        }

        return eventTypes;
    }
}
