/*
 * ORMLite row of the sport table holding a sport's name and last update time, with the id column
 * inherited from Data.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.sport;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.Date;

@DatabaseTable(tableName = DbSport.TABLE)
public class DbSport extends Data {
    protected static final String TABLE = "sport";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;


    /**
     * Constructor without argument : Ormlite
     */
    protected DbSport() {
    }

    /**
     * Leaves updatedAt and id null; the id is generated on insert unless it is set beforehand.
     */
    public DbSport(String name) {
        this.setName(name);
    }

    // Getter

    public String getName() {
        return name;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Nothing in this class stamps updatedAt; it holds only what callers set.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
