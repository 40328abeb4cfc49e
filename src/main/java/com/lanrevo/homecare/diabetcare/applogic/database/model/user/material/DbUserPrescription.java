/*
 * Maps a user's prescription row in the UserPrescription table. It holds an end date, calendar
 * data (an event id and a flag for whether the prescription was added on the device), two optional
 * alerts and a further boolean flag. Setters chain through @Accessors(chain = true). The flag's
 * setter and setUser are hand-written but also return this, so every setter can sit in one chain.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.material;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Getter
@Accessors(chain = true)
@DatabaseTable(tableName = DbUserPrescription.TABLE)
public class DbUserPrescription extends DbUserBaseEntity {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_ADD_IN_DEVICE = "add_in_device";
    public static final String COLUMN_ALERT1_ID = "alert1_id";
    public static final String COLUMN_ALERT2_ID = "alert2_id";
    public static final String COLUMN_IS_NESTLE_HOME_CARE = "is_nestle_home_care";
    public static final String COLUMN_END_DATE = "end_date";
    protected static final String TABLE = "UserPrescription";

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private Long id;

    @DatabaseField(columnName = COLUMN_EVENT_ID)
    private String eventId;

    /**
     * The Java name differs from the column name add_in_device, so column-based queries must use
     * COLUMN_ADD_IN_DEVICE. Lombok names the accessors isAddedInCalendarDevice and
     * setAddedInCalendarDevice.
     */
    @DatabaseField(columnName = COLUMN_ADD_IN_DEVICE)
    private boolean addedInCalendarDevice;

    /**
     * Both alerts are stored as ids and loaded in full whenever a prescription is read, so one
     * read can cost two extra queries.
     */
    @DatabaseField(columnName = COLUMN_ALERT1_ID, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert1;

    @DatabaseField(columnName = COLUMN_ALERT2_ID, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert2;

    // Setter is written by hand to keep the "is" prefix in its name
    @Setter(AccessLevel.NONE)
    @DatabaseField(columnName = COLUMN_IS_NESTLE_HOME_CARE)
    private boolean isNestleHomeCare;

    /**
     * DataType.DATE fixes how ORMLite persists this Date rather than leaving it to the default for
     * the field type.
     */
    @DatabaseField(columnName = COLUMN_END_DATE, dataType = DataType.DATE)
    private Date endDate;

    /**
     * Returns this, like the generated chained setters, so it can sit mid-chain. Lombok's getter
     * for this flag reuses the field name unchanged.
     */
    public DbUserPrescription setIsNestleHomeCare(boolean isNestleHomeCare) {
        this.isNestleHomeCare = isNestleHomeCare;
        return this;
    }

    /**
     * Sets the user field inherited from DbUserBaseEntity, which the class-level setter does not
     * reach. It returns this prescription so the chain continues with the prescription's own
     * setters.
     */
    public DbUserPrescription setUser(DbUser user) {
        this.user = user;
        return this;
    }
}
