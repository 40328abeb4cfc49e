/*
 * Reads and saves the user's insulin pump, two catheters, insulin and prescriptions, along with
 * the selectable marks and models, by converting between material entities and database rows
 * through the DatabaseManager DAOs. Each reader loads a row and converts it with a private From
 * helper that returns null for a missing row. Each saver loads the existing row or creates one
 * bound to getUser(), resolves marks and models by id, copies the fields and calls insertOrUpdate.
 * Pump, insulin and catheter rows are picked by their position in selectAll, while prescriptions
 * are looked up by user and a boolean flag. Saving a prescription also stores its alerts and keeps
 * a device calendar event in step with it.
 */
package com.lanrevo.homecare.diabetcare.applogic.material;

import android.content.Context;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterialModel;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserCatheter;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulin;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserPrescription;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Catheter;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Insulin;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.InsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Model;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialStorage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import mobility.insign.tools.utils.CalendarUtils;
import mobility.insign.tools.utils.DateUtils;
import mobility.insign.tools.utils.model.CalendarEventData;

@Singleton
public class DefaultMaterialStorage extends BaseStorage implements MaterialStorage {

    @Inject
    public DefaultMaterialStorage(Context context) {
        // The context handed to BaseStorage is later read through the inherited context field for
        // calendar access and string resources.
        super(context);
    }

    //InsulinPump
    @Override
    public InsulinPump insulinPump() {
        // Returns null when no pump row exists.
        return insulinPumpFrom(dbUserInsulinPump());
    }

    @Override
    public void saveInsulinPump(InsulinPump forInsulinPump) {
        // The first stored pump row is reused, so repeated saves update it instead of adding rows;
        // only a newly created row is given the current user.
        DbUserInsulinPump userInsulinPump = dbUserInsulinPump();
        if (userInsulinPump == null) {
            userInsulinPump = new DbUserInsulinPump();
            userInsulinPump.setUser(getUser());
        }

        // A null mark or model resolves to null, so saving a pump without one clears the stored
        // reference.
        userInsulinPump
                .setMark(dbMaterial(forInsulinPump.mark()))
                .setModel(dbMaterialModel(forInsulinPump.model()))
                .setSerial(forInsulinPump.serial());

        DatabaseManager.getInstance().getUserInsulinPumpDAO().insertOrUpdate(userInsulinPump);
    }

    //Catheter
    @Override
    public Catheter firstCatheter() {
        // The first catheter is whichever row sits at index 0 of selectAll, so its identity
        // depends on the DAO's row order.
        return catheterFrom(dbUserCatheter(0));
    }

    @Override
    public void saveFirstCatheter(Catheter forCatheter) {
        // The row at index 0 is updated in place when present; otherwise a new row is inserted,
        // and it becomes index 0 because no rows exist yet.
        DbUserCatheter userCatheter = dbUserCatheter(0);
        if (userCatheter == null) {
            userCatheter = new DbUserCatheter();
            userCatheter.setUser(getUser());
        }

        userCatheter
                .setMark(dbMaterial(forCatheter.mark()))
                .setModel(dbMaterialModel(forCatheter.model()))
                .setSize(forCatheter.size());

        DatabaseManager.getInstance().getUserCatheterDAO().insertOrUpdate(userCatheter);
    }

    @Override
    public Catheter secondCatheter() {
        return catheterFrom(dbUserCatheter(1));
    }

    @Override
    public void saveSecondCatheter(Catheter forCatheter) {
        // Index 1 is null while fewer than two rows exist, so a new row is created in that case.
        // An empty first row is stored beforehand if none exists, so the new row lands at index 1.
        DbUserCatheter userCatheter = dbUserCatheter(1);
        if (userCatheter == null) {
            if (dbUserCatheter(0) == null) {
                // The Catheter built with no fields is saved with no mark or model, giving the
                // second catheter a row to follow.
                saveFirstCatheter(Catheter.builder().build());
            }
            userCatheter = new DbUserCatheter();
            userCatheter.setUser(getUser());
        }

        userCatheter
                .setMark(dbMaterial(forCatheter.mark()))
                .setModel(dbMaterialModel(forCatheter.model()))
                .setSize(forCatheter.size());

        DatabaseManager.getInstance().getUserCatheterDAO().insertOrUpdate(userCatheter);
    }

    //Insulin
    @Override
    public Insulin insulin() {
        return insulinFrom(dbUserInsulin());
    }

    @Override
    public void saveInsulin(Insulin forInsulin) {
        DbUserInsulin userInsulin = dbUserInsulin();
        if (userInsulin == null) {
            userInsulin = new DbUserInsulin();
            userInsulin.setUser(getUser());
        }

        // Insulin carries only a mark here, both when it is read and when it is saved.
        userInsulin.setMark(dbMaterial(forInsulin.mark()));

        DatabaseManager.getInstance().getUserInsulinDAO().insertOrUpdate(userInsulin);
    }

    //Prescription
    @Override
    public Prescription prescription(boolean forNestleHomeCare) {
        // The lookup uses the current user and the boolean flag, so each flag value addresses its
        // own row.
        return prescriptionFrom(DatabaseManager.getInstance().getUserPrescriptionDAO().dbUserPrescription(getUser(), forNestleHomeCare));
    }

    @Override
    public void savePrescription(Prescription forPrescription) {
        // The flag on the incoming prescription picks the row to update, so changing the flag
        // writes to the other row instead of moving this one.
        DbUserPrescription userPrescription = DatabaseManager.getInstance().getUserPrescriptionDAO().dbUserPrescription(getUser(), forPrescription.isNestleHomeCare());
        if (userPrescription == null) {
            userPrescription = new DbUserPrescription();
            userPrescription.setUser(getUser());
        }

        // Alerts are resolved first so that the prescription points at the same DbAlert objects
        // that are written just below.
        DbAlert dbAlert1 = dbAlert(forPrescription.alert1());
        DbAlert dbAlert2 = dbAlert(forPrescription.alert2());

        userPrescription
                .setEndDate(forPrescription.endDate())
                .setAddedInCalendarDevice(forPrescription.addedInCalendarDevice())
                .setIsNestleHomeCare(forPrescription.isNestleHomeCare())
                .setAlert1(dbAlert1)
                .setAlert2(dbAlert2);

        // Each non-null alert is written to the alert table; a null alert is kept as a null
        // reference and no alert row is touched.
        if (dbAlert1 != null) {
            DatabaseManager.getInstance().getAlertDao().insertOrUpdate(dbAlert1);
        }
        if (dbAlert2 != null) {
            DatabaseManager.getInstance().getAlertDao().insertOrUpdate(dbAlert2);
        }

        // Calendar sync: added with no event id creates an event and keeps its id, added with an
        // id updates the event, and not added but holding an id deletes it; not added with no id
        // does nothing.
        if (userPrescription.isAddedInCalendarDevice()) {
            if (userPrescription.getEventId() == null) {
                // The returned long is kept as a string, which buildEvent parses back with
                // Long.parseLong.
                long eventId = CalendarUtils.addEventToCalendar(context, buildEvent(userPrescription));
                userPrescription.setEventId(String.valueOf(eventId));
            } else {
                CalendarUtils.updateEventToCalendar(context, buildEvent(userPrescription));
            }
        } else if (userPrescription.getEventId() != null) {
            // The event is deleted before the id is cleared because buildEvent's getEventId parses
            // the stored id, and Long.parseLong(null) would throw.
            CalendarUtils.deleteEventToCalendar(context, buildEvent(userPrescription));
            userPrescription.setEventId(null);
        }

        // The row is saved last so the event id set or cleared above is stored with it.
        DatabaseManager.getInstance().getUserPrescriptionDAO().insertOrUpdate(userPrescription);
    }

    //Marks
    @Override
    public List<Mark> insulinPumpMarks() {
        // Collections2.transform gives a lazy view; Lists.newArrayList copies it, so each
        // DbMaterial is converted once and the caller gets its own modifiable list.
        List<DbMaterial> dbMaterials = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.PUMP);
        return Lists.newArrayList(Collections2.transform(dbMaterials, new Function<DbMaterial, Mark>() {
            @Nullable
            @Override
            public Mark apply(DbMaterial input) {
                return markFrom(input);
            }
        }));
    }

    @Override
    public List<Mark> catheterMarks() {
        // Same conversion, limited to catheter materials.
        List<DbMaterial> dbMaterials = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.CATHETER);
        return Lists.newArrayList(Collections2.transform(dbMaterials, new Function<DbMaterial, Mark>() {
            @Nullable
            @Override
            public Mark apply(DbMaterial input) {
                return markFrom(input);
            }
        }));
    }

    @Override
    public List<Mark> insulinMarks() {
        // Only materials of type INSULIN_RAPID are offered as insulin marks.
        List<DbMaterial> dbMaterials = DatabaseManager.getInstance().getMaterialDao().selectAllBy(DbMaterial.Type.INSULIN_RAPID);
        return Lists.newArrayList(Collections2.transform(dbMaterials, new Function<DbMaterial, Mark>() {
            @Nullable
            @Override
            public Mark apply(DbMaterial input) {
                return markFrom(input);
            }
        }));
    }

    @Override
    public List<Model> modelForMark(Mark mark) {
        // mark must not be null, since its id is read directly.
        DbMaterial material = DatabaseManager.getInstance().getMaterialDao().select(mark.id());

        // A mark with no stored material, or a material without a models collection, yields an
        // empty list rather than null.
        if (material == null || material.getModels() == null) {
            return new ArrayList<>();
        } else {
            return Lists.newArrayList(Collections2.transform(material.getModels(), new Function<DbMaterialModel, Model>() {
                @Nullable
                @Override
                public Model apply(@Nullable DbMaterialModel input) {
                    return modelFrom(input);
                }
            }));
        }
    }

    private Mark markFrom(DbMaterial forDbMaterial) {
        // A missing material maps to a null Mark, which the savers turn back into a null
        // reference.
        return forDbMaterial == null ? null : Mark.of(forDbMaterial.getId(), forDbMaterial.getName());
    }

    private Model modelFrom(DbMaterialModel forDbMaterialModel) {
        return forDbMaterialModel == null ? null : Model.of(forDbMaterialModel.getId(), forDbMaterialModel.getName());
    }

    private Catheter catheterFrom(DbUserCatheter forDbCatheter) {
        // A catheter with no mark or model still converts, carrying null for those parts.
        return forDbCatheter == null
                ? null
                : Catheter.builder()
                .mark(markFrom(forDbCatheter.getMark()))
                .model(modelFrom(forDbCatheter.getModel()))
                .size(forDbCatheter.getSize())
                .build();
    }

    private InsulinPump insulinPumpFrom(DbUserInsulinPump forDbInsulinPump) {
        return forDbInsulinPump == null
                ? null
                : InsulinPump.builder()
                .mark(markFrom(forDbInsulinPump.getMark()))
                .model(modelFrom(forDbInsulinPump.getModel()))
                .serial(forDbInsulinPump.getSerial())
                .build();
    }

    private Insulin insulinFrom(DbUserInsulin forDbInsulin) {
        return forDbInsulin == null
                ? null
                : Insulin.builder()
                .mark(markFrom(forDbInsulin.getMark()))
                .build();
    }

    private Prescription prescriptionFrom(DbUserPrescription forPrescription) {
        // Copies the flag, calendar setting, end date and both alerts; the stored calendar event
        // id stays on the row and is not put on Prescription.
        return forPrescription == null
                ? null
                : Prescription.builder()
                .isNestleHomeCare(forPrescription.isNestleHomeCare())
                .addedInCalendarDevice(forPrescription.isAddedInCalendarDevice())
                .endDate(forPrescription.getEndDate())
                .alert1(alertFrom(forPrescription.getAlert1()))
                .alert2(alertFrom(forPrescription.getAlert2()))
                .build();
    }

    private Alert alertFrom(DbAlert forDbAlert) {
        // The alert id becomes the entity identifier, which dbAlert uses to find the same row
        // again on save.
        return forDbAlert == null
                ? null
                : Alert.builder()
                .identifier(forDbAlert.getId())
                .title(forDbAlert.getTitle())
                .text(forDbAlert.getText())
                .date(forDbAlert.getDate())
                .hasAlarm(forDbAlert.hasAlarm())
                .type(forDbAlert.getType())
                .build();
    }

    private DbMaterial dbMaterial(Mark forMark) {
        // The material is read again by id, so the saved row references the database record rather
        // than the entity.
        return forMark != null ? DatabaseManager.getInstance().getMaterialDao().select(forMark.id()) : null;
    }

    private DbMaterialModel dbMaterialModel(Model forModel) {
        return forModel != null ? DatabaseManager.getInstance().getMaterialModelDao().select(forModel.id()) : null;
    }

    /**
     * Takes the first of all pump rows; a null or empty list gives null, which makes
     * saveInsulinPump create a row.
     */
    private DbUserInsulinPump dbUserInsulinPump() {
        List<DbUserInsulinPump> userInsulinPumps = DatabaseManager.getInstance().getUserInsulinPumpDAO().selectAll();
        return userInsulinPumps == null || userInsulinPumps.isEmpty() ? null : userInsulinPumps.get(0);
    }

    private DbUserCatheter dbUserCatheter(int index) {
        List<DbUserCatheter> userCatheters = DatabaseManager.getInstance().getUserCatheterDAO().selectAll();
        // Null when the list is null or too short: with one row, index 1 gives size 1 <= 1 and
        // returns null, while index 0 returns that row.
        return userCatheters == null || userCatheters.size() <= index ? null : userCatheters.get(index);
    }

    private DbUserInsulin dbUserInsulin() {
        List<DbUserInsulin> userInsulins = DatabaseManager.getInstance().getUserInsulinDAO().selectAll();
        return userInsulins == null || userInsulins.isEmpty() ? null : userInsulins.get(0);
    }

    private DbAlert dbAlert(Alert forAlert) {
        // Stays null for a null alert, so the prescription's alert reference is cleared.
        DbAlert dbAlert = null;
        if (forAlert != null) {
            DbAlert tmpDbAlert = DatabaseManager.getInstance().getAlertDao().select(forAlert.identifier());
            // A new DbAlert keeps the entity's identifier as its id, so later saves find and
            // update it instead of creating another.
            if (tmpDbAlert == null) {
                dbAlert = new DbAlert(forAlert.title());
                dbAlert.setId(forAlert.identifier());
            } else {
                dbAlert = tmpDbAlert;
            }

            // Every field is copied from the entity, which overwrites the stored values of an
            // existing alert as well.
            dbAlert.setType(forAlert.type());
            dbAlert.setTitle(forAlert.title());
            dbAlert.setDate(forAlert.date());
            dbAlert.setHasAlarm(forAlert.hasAlarm());
            dbAlert.setText(forAlert.text());
        }

        return dbAlert;
    }

    /**
     * Returns a live view over the prescription row: each getter reads the row when called and
     * setEventId writes back into it. The row must have an end date, and getEventId needs a
     * numeric stored id.
     */
    private CalendarEventData buildEvent(final DbUserPrescription prescription) {
        return new CalendarEventData() {
            @Override
            public long getEventId() {
                return Long.parseLong(prescription.getEventId());
            }

            @Override
            public void setEventId(long eventId) {
                prescription.setEventId(String.valueOf(eventId));
            }

            @Override
            public long getStartAt() {
                // The event starts at the prescription end date and, through getEndAt, lasts one
                // hour.
                return prescription.getEndDate().getTime();
            }

            @Override
            public long getEndAt() {
                return DateUtils.addHourToDate(prescription.getEndDate(), 1).getTime();
            }

            @Override
            public boolean isAllDay() {
                return false;
            }

            @Override
            public String getTitle() {
                // The string resource's format argument is filled with the end date formatted as
                // dd/MM/yy.
                return String.format(context.getString(R.string.material_prescription_message_alert_expiry_date),
                        DateUtils.format(prescription.getEndDate(), "dd/MM/yy"));
            }
        };
    }
}
