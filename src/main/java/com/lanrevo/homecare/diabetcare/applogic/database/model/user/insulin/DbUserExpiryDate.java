/*
 * Maps a row of the expiry_date table through ORMLite: an expiry Date tied to a user, up to two
 * alerts and an aid kit material, plus calendar sync state held as a flag and an event id string.
 * Lombok generates getters for every field and setters for all but the sync flag, which has its
 * own setter. Each of the four foreign references is stored as an id and loaded in full when the
 * row is read.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@DatabaseTable(tableName = DbUserExpiryDate.TABLE)
public class DbUserExpiryDate extends Data {
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_IS_CALENDAR_SYNC = "is_calendar_sync";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_EXPIRY_DATE = "expiry_date";
    public static final String COLUMN_ALERT_ID_1 = "alert_id_1";
    public static final String COLUMN_ALERT_ID_2 = "alert_id_2";
    public static final String COLUMN_AID_KIT_ID = "aid_kit_id";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String TABLE = "expiry_date";

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    /**
     * Each foreign field here stores only the referenced row's id. foreignAutoRefresh loads the
     * rest of that row whenever this one is read, so reading one expiry date can trigger up to
     * four extra queries.
     */
    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true, foreignAutoRefresh = true)
    private DbUser user;

    // Setter is written by hand to keep the "is" prefix in its name
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_IS_CALENDAR_SYNC)
    private boolean isCalendarSync;

    @DatabaseField(columnName = COLUMN_EVENT_ID)
    private String eventId;

    @DatabaseField(columnName = COLUMN_EXPIRY_DATE)
    private Date expiryDate;

    /**
     * The two alert slots are independent, and a null alert leaves its id column empty.
     */
    @DatabaseField(columnName = COLUMN_ALERT_ID_1, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert1;

    @DatabaseField(columnName = COLUMN_ALERT_ID_2, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert2;

    @DatabaseField(columnName = COLUMN_AID_KIT_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial aidKit;

    /**
     * The Lombok getter for this field is isCalendarSync(), so callers read the flag through that
     * method and write it through this one.
     */
    public void setIsCalendarSync(boolean isCalendarSync) {
        this.isCalendarSync = isCalendarSync;
    }
}
