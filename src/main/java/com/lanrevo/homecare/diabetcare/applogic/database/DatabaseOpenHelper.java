/*
 * Creates and migrates the app's SQLite schema through ORMLite, with one table for each mapped Db
 * model class. The platform's open-helper machinery calls onCreate when the database file is new,
 * which runs create() to build every table. It calls onUpgrade when the stored version is below
 * DB_VERSION, which runs update() keyed on the old version. Both callbacks work through the
 * connectionSource inherited from OrmLiteSqliteOpenHelper rather than their parameter. They turn
 * ORMLite's checked java.sql.SQLException into a RuntimeException, because the overridden
 * signatures cannot declare it.
 */
package com.lanrevo.homecare.diabetcare.applogic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.DbTimeOfDay;
import com.lanrevo.homecare.diabetcare.applogic.database.model.contact.DbContact;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.event.DbEventType;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterialModel;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.rendezvous.DbRendezVous;
import com.lanrevo.homecare.diabetcare.applogic.database.model.sport.DbSport;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolus;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusEditInfo;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserSlice;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.catheter.DbUserDayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.color.DbUserColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.contact.DbUserContact;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBase;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBaseEditInfo;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserDayTimeMealEvent;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.followup.DbUserMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycatedhaemoglobin.DbUserGlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycemiaobjectif.DbUserGlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbRapidInsulinInjection;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserExpiryDate;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserReplacementScheme;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserCatheter;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulin;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserInsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserPrescription;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDay;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.sport.DbUserSport;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes the injection graph hand out one helper per component, and with it one
 * ORMLite connection source, instead of a new helper per injection point.
 */
@Singleton
public class DatabaseOpenHelper extends OrmLiteSqliteOpenHelper {

    /**
     * File name of the database on the device; changing it makes the helper open a new, empty file
     * and run onCreate there, leaving the old data unused in the previous file.
     */
    public static final String DB_NAME = "com.lanrevo.homecare.diabetcare.database";
    /**
     * Schema version stored inside the database file. Raising it makes the platform call onUpgrade
     * with the stored value as oldVersion, so each bump needs a matching case in update(). A table
     * added to create() also needs a createTableIfNotExists in update(), or existing installs
     * never get it.
     */
    public static final int DB_VERSION = 5;

    @Inject
    public DatabaseOpenHelper(final Context context) {
        // The null argument is the cursor factory, so the platform's default cursors are used.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {
        try {
            Log.i(DatabaseOpenHelper.class.getName(), "onCreate");
            // Runs only for a brand-new database. create() uses plain createTable, which expects
            // none of the tables to exist yet.
            create();
        } catch (SQLException e) {
            Log.e(DatabaseOpenHelper.class.getName(), "Can't create database", e);
            // Rethrown unchecked because onCreate cannot declare SQLException. The platform then
            // leaves the stored version unset, so creation is tried again on the next open.
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {
        try {
            Log.i(DatabaseOpenHelper.class.getName(), "onUpgrade");
            // Only oldVersion is passed on: update() picks its steps from the stored version alone
            // and ignores newVersion.
            update(database, oldVersion);
        } catch (SQLException e) {
            Log.e(DatabaseOpenHelper.class.getName(), "Can't update databases", e);
            // Same unchecked rethrow as in onCreate. Only java.sql.SQLException from ORMLite
            // reaches this catch; the platform's android.database.SQLException is unchecked and
            // passes straight through.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Builds the full current schema for a fresh install, one table per model class, with ORMLite
     * taking each table's name and columns from the class's annotations. Any new model class must
     * be listed here and also handled in update() for existing installs.
     */
    private void create() throws SQLException {
        TableUtils.createTable(connectionSource, DbAlert.class);
        TableUtils.createTable(connectionSource, DbColor.class);
        TableUtils.createTable(connectionSource, DbContact.class);
        TableUtils.createTable(connectionSource, DbEventCategory.class);
        TableUtils.createTable(connectionSource, DbEventType.class);
        TableUtils.createTable(connectionSource, DbMaterial.class);
        TableUtils.createTable(connectionSource, DbMaterialModel.class);
        TableUtils.createTable(connectionSource, DbMeal.class);
        TableUtils.createTable(connectionSource, DbMealCategory.class);
        TableUtils.createTable(connectionSource, DbMealTime.class);
        TableUtils.createTable(connectionSource, DbRapidInsulinInjection.class);
        TableUtils.createTable(connectionSource, DbRendezVous.class);
        TableUtils.createTable(connectionSource, DbSport.class);
        TableUtils.createTable(connectionSource, DbTimeOfDay.class);
        TableUtils.createTable(connectionSource, DbUser.class);
        TableUtils.createTable(connectionSource, DbUserAliment.class);
        TableUtils.createTable(connectionSource, DbUserBolus.class);
        TableUtils.createTable(connectionSource, DbUserBolusCategory.class);
        TableUtils.createTable(connectionSource, DbUserDay.class);
        TableUtils.createTable(connectionSource, DbUserDayCatheter.class);
        TableUtils.createTable(connectionSource, DbUserDayMeal.class);
        TableUtils.createTable(connectionSource, DbUserDayMealAliment.class);
        TableUtils.createTable(connectionSource, DbUserDayMealTime.class);
        TableUtils.createTable(connectionSource, DbUserDayTimeMealEvent.class);
        TableUtils.createTable(connectionSource, DbUserDebitBase.class);
        TableUtils.createTable(connectionSource, DbUserExpiryDate.class);
        TableUtils.createTable(connectionSource, DbUserGlycemiaObjectif.class);
        TableUtils.createTable(connectionSource, DbUserMeal.class);
        TableUtils.createTable(connectionSource, DbUserMealTime.class);
        TableUtils.createTable(connectionSource, DbUserReplacementScheme.class);
        TableUtils.createTable(connectionSource, DbUserSlice.class);
        TableUtils.createTable(connectionSource, DbUserSport.class);
        TableUtils.createTable(connectionSource, DbUserBolusEditInfo.class);
        TableUtils.createTable(connectionSource, DbUserDebitBaseEditInfo.class);
        TableUtils.createTable(connectionSource, DbUserGlycatedHaemoglobin.class);
        TableUtils.createTable(connectionSource, DbUserContact.class);
        TableUtils.createTable(connectionSource, DbUserColor.class);
        TableUtils.createTable(connectionSource, DbUserCatheter.class);
        TableUtils.createTable(connectionSource, DbUserInsulin.class);
        TableUtils.createTable(connectionSource, DbUserInsulinPump.class);
        TableUtils.createTable(connectionSource, DbUserPrescription.class);
    }

    /**
     * Migrates from oldVersion to the current schema with a fall-through switch, so versions 1 and
     * 2 run their own steps and then continue into the 3/4 branch. Example: oldVersion 2 adds the
     * four updated_at columns, skips the guarded repeat because 2 > 2 is false, then creates the
     * missing tables. oldVersion 4 instead tries the same ALTERs inside the try and then creates
     * the same tables.
     */
    private void update(SQLiteDatabase db, int oldVersion) throws SQLException {
        switch (oldVersion) {
            case 1:
            case 2:
                // Set at the start of the 1/2 path; it is set again after the fall-through, so the
                // 3/4 path sets it too.
                NHCSharedPreferences.setDataFetched(true);
                // These four ALTERs are outside any try. An error here leaves onUpgrade as an
                // unchecked android.database.SQLException, which the catch for
                // java.sql.SQLException in onUpgrade does not handle.
                db.execSQL("ALTER TABLE material ADD COLUMN updated_at DATETIME;");
                db.execSQL("ALTER TABLE material_model ADD COLUMN updated_at DATETIME;");
                db.execSQL("ALTER TABLE color ADD COLUMN updated_at DATETIME;");
                db.execSQL("ALTER TABLE sport ADD COLUMN updated_at DATETIME;");
            // No break above, so versions 1 and 2 continue into this branch after their own column
            // additions.
            case 3:
            case 4:
                // some of these versions may already have the columns, do not fail if they exist
                try {
                    // The guard stops versions 1 and 2, which already ran these statements above,
                    // from running them a second time. Only 3 and 4 reach the ALTERs inside it.
                    if (oldVersion > 2) {
                        db.execSQL("ALTER TABLE material ADD COLUMN updated_at DATETIME;");
                        db.execSQL("ALTER TABLE material_model ADD COLUMN updated_at DATETIME;");
                        db.execSQL("ALTER TABLE color ADD COLUMN updated_at DATETIME;");
                        db.execSQL("ALTER TABLE sport ADD COLUMN updated_at DATETIME;");
                    }
                } catch (android.database.SQLException e) {
                    // maybe already applied
                    Log.e(getClass().getCanonicalName(), "Error upgrading database ", e);
                }

                NHCSharedPreferences.setDataFetched(true);
                // createTableIfNotExists runs safely whether or not the older schema already had
                // each table. That lets this one list serve every version that reaches this
                // branch.
                TableUtils.createTableIfNotExists(connectionSource, DbRendezVous.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserCatheter.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserColor.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserContact.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserGlycatedHaemoglobin.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserInsulin.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserInsulinPump.class);
                TableUtils.createTableIfNotExists(connectionSource, DbUserPrescription.class);
                break;
            // Any oldVersion outside 1 to 4 leaves the schema untouched.
            default:
                break;
        }
    }

    private void delete() throws SQLException {
        TableUtils.dropTable(connectionSource, DbAlert.class, true);
        TableUtils.dropTable(connectionSource, DbColor.class, true);
        TableUtils.dropTable(connectionSource, DbContact.class, true);
        TableUtils.dropTable(connectionSource, DbEventCategory.class, true);
        TableUtils.dropTable(connectionSource, DbEventType.class, true);
        TableUtils.dropTable(connectionSource, DbMaterial.class, true);
        TableUtils.dropTable(connectionSource, DbMaterialModel.class, true);
        TableUtils.dropTable(connectionSource, DbMeal.class, true);
        TableUtils.dropTable(connectionSource, DbMealCategory.class, true);
        TableUtils.dropTable(connectionSource, DbMealTime.class, true);
        TableUtils.dropTable(connectionSource, DbRapidInsulinInjection.class, true);
        TableUtils.dropTable(connectionSource, DbRendezVous.class, true);
        TableUtils.dropTable(connectionSource, DbSport.class, true);
        TableUtils.dropTable(connectionSource, DbTimeOfDay.class, true);
        TableUtils.dropTable(connectionSource, DbUser.class, true);
        TableUtils.dropTable(connectionSource, DbUserAliment.class, true);
        TableUtils.dropTable(connectionSource, DbUserBolus.class, true);
        TableUtils.dropTable(connectionSource, DbUserBolusCategory.class, true);
        TableUtils.dropTable(connectionSource, DbUserDay.class, true);
        TableUtils.dropTable(connectionSource, DbUserDayCatheter.class, true);
        TableUtils.dropTable(connectionSource, DbUserDayMeal.class, true);
        TableUtils.dropTable(connectionSource, DbUserDayMealAliment.class, true);
        TableUtils.dropTable(connectionSource, DbUserDayMealTime.class, true);
        TableUtils.dropTable(connectionSource, DbUserDayTimeMealEvent.class, true);
        TableUtils.dropTable(connectionSource, DbUserDebitBase.class, true);
        TableUtils.dropTable(connectionSource, DbUserExpiryDate.class, true);
        TableUtils.dropTable(connectionSource, DbUserGlycemiaObjectif.class, true);
        TableUtils.dropTable(connectionSource, DbUserMeal.class, true);
        TableUtils.dropTable(connectionSource, DbUserMealTime.class, true);
        TableUtils.dropTable(connectionSource, DbUserReplacementScheme.class, true);
        TableUtils.dropTable(connectionSource, DbUserSlice.class, true);
        TableUtils.dropTable(connectionSource, DbUserSport.class, true);
        TableUtils.dropTable(connectionSource, DbUserBolusEditInfo.class, true);
        TableUtils.dropTable(connectionSource, DbUserDebitBaseEditInfo.class, true);
        TableUtils.dropTable(connectionSource, DbUserGlycatedHaemoglobin.class, true);
        TableUtils.dropTable(connectionSource, DbUserContact.class, true);
        TableUtils.dropTable(connectionSource, DbUserColor.class, true);
        TableUtils.dropTable(connectionSource, DbUserCatheter.class, true);
        TableUtils.dropTable(connectionSource, DbUserInsulin.class, true);
        TableUtils.dropTable(connectionSource, DbUserInsulinPump.class, true);
        TableUtils.dropTable(connectionSource, DbUserPrescription.class, true);
    }
}
