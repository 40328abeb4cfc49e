/*
 * Maps the rendezvous table: a name, date, comments, a type and a synchronization flag, plus an
 * optional event id and up to two linked alert rows. The two alerts are foreign keys with auto
 * refresh, so reading a rendezvous also reads both alerts. All state sits in plain fields set
 * through setters, and no value is checked or derived here.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.rendezvous;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;

import java.util.Date;

@DatabaseTable(tableName = DbRendezVous.TABLE)
public class DbRendezVous extends Data {
    protected static final String TABLE = "rendezvous";

    public static final String COLUMN_NAME = "name";
    /**
     * Two separate columns let one rendezvous carry two alerts; either can be left null.
     */
    public static final String COLUMN_ALERT_ID_1 = "alert_id_1";
    public static final String COLUMN_ALERT_ID_2 = "alert_id_2";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_RDV_DATE = "rdv_date";
    public static final String COLUMN_COMMENTS = "comments";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_IS_SYNCHRONIZED = "is_synchronized";


    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    /**
     * foreignAutoRefresh makes ORMLite run an extra query for each non-null alert when a
     * rendezvous is read, returning a fully loaded DbAlert rather than one holding only its id.
     */
    @DatabaseField(columnName = COLUMN_ALERT_ID_1, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert1;

    @DatabaseField(columnName = COLUMN_ALERT_ID_2, foreign = true, foreignAutoRefresh = true)
    private DbAlert alert2;

    /**
     * A plain Long column rather than a foreign key, so ORMLite neither checks nor loads the row
     * it may refer to.
     */
    @DatabaseField(columnName = COLUMN_EVENT_ID)
    private Long eventId;

    @DatabaseField(columnName = COLUMN_RDV_DATE)
    private Date dateRdv;

    @DatabaseField(columnName = COLUMN_COMMENTS)
    private String comments;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting RendezVous.Type
     * constants changes how existing rows are read back; a row stored as 1 maps to whichever
     * constant is second.
     */
    @DatabaseField(columnName = COLUMN_TYPE, dataType = DataType.ENUM_INTEGER)
    private RendezVous.Type type;

    /**
     * A boxed Boolean, so the column can hold null as well as true and false, and isAgendaSync can
     * return null.
     */
    @DatabaseField(columnName = COLUMN_IS_SYNCHRONIZED)
    private Boolean isAgendaSync;

    // Getter

    public String getName() {
        return name;
    }

    public Long getEventId() {
        return eventId;
    }

    public Date getDateRdv() {
        return dateRdv;
    }

    public String getComments() {
        return comments;
    }

    public RendezVous.Type getType() {
        return type;
    }

    /**
     * Unboxing this result directly throws NullPointerException on a row whose flag was never set.
     */
    public Boolean isAgendaSync() {
        return isAgendaSync;
    }

    public DbAlert getAlert1() {
        return alert1;
    }

    public DbAlert getAlert2() {
        return alert2;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setDateRdv(Date dateRdv) {
        this.dateRdv = dateRdv;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setType(RendezVous.Type type) {
        this.type = type;
    }

    public void setAgendaSync(Boolean agendaSync) {
        isAgendaSync = agendaSync;
    }

    public void setAlert1(DbAlert alert1) {
        this.alert1 = alert1;
    }

    public void setAlert2(DbAlert alert2) {
        this.alert2 = alert2;
    }

}
