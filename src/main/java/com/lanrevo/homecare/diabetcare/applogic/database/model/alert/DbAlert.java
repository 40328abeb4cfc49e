/*
 * ORMLite-mapped row of the alert table, with the id column inherited from Data.
 * DefaultAlertStorage copies each field to and from the Alert entity. isPassed is the one method
 * that derives a value, comparing the stored date with the current time.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.alert;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.Date;

@DatabaseTable(tableName = DbAlert.TABLE)
public class DbAlert extends Data {
    protected static final String TABLE = "alert";

    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_HAS_ALARM = "has_alarm";
    public static final String COLUMN_TYPE = "type";

    @DatabaseField(columnName = COLUMN_TITLE)
    private String title;

    @DatabaseField(columnName = COLUMN_TEXT)
    private String text;

    @DatabaseField(columnName = COLUMN_DATE)
    private Date date;

    @DatabaseField(columnName = COLUMN_HAS_ALARM)
    private boolean hasAlarm;

    /**
     * ENUM_INTEGER stores the constant's ordinal. A new alert is NORMAL until set otherwise.
     */
    @DatabaseField(columnName = COLUMN_TYPE, dataType = DataType.ENUM_INTEGER)
    private Alert.Type type = Alert.Type.NORMAL;


    /**
     * Constructor without argument : Ormlite
     */
    protected DbAlert() {
    }

    /**
     * Only the title is set; the type keeps its NORMAL default. The id stays null, so it is
     * generated on insert unless set afterwards.
     */
    public DbAlert(String title) {
        this.setTitle(title);
    }

    // Getter

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Date getDate() {
        return date;
    }

    public boolean hasAlarm() {
        return hasAlarm;
    }

    public Alert.Type getType() {
        return type;
    }

    /**
     * An alert without a date counts as passed, as does one dated before now.
     */
    public boolean isPassed() {
        // For example, an alert dated one minute ago gives true, and so does one with no date. An
        // alert dated tomorrow gives false.
        return date == null || date.before(new Date());
    }

    // Setter

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHasAlarm(boolean hasAlarm) {
        this.hasAlarm = hasAlarm;
    }

    /**
     * A value set here replaces the NORMAL default. DefaultAlertStorage passes the entity's type,
     * which AutoValue_Alert never leaves null.
     */
    public void setType(Alert.Type type) {
        this.type = type;
    }
}
