/*
 * Stores and loads the user's one glycemia objective through the database manager's objective DAO,
 * always with the same row key. The setter reads the stored row, or makes a new one when there is
 * none, copies each bound, the threshold and a grams-per-litre flag onto it, and writes it back.
 * The getter maps a stored row back into the entity through its builder.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycemiaobjectif.DbUserGlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultGlycemiaObjectifStorage extends BaseStorage implements GlycemiaObjectifStorage {
    /**
     * Key passed to every select, so saving and loading always address the same single stored
     * objective.
     */
    private static final int UNIQUE_GLYCEMIA_ID = 0;

    @Inject
    public DefaultGlycemiaObjectifStorage(Context context) {
        super(context);
    }

    @Override
    public void glycemiaObjectif(GlycemiaObjectif glycemiaObjectif) {
        // Reuses the stored row when one exists, so insertOrUpdate is given that object; a fresh
        // row object is created only when select returns null.
        DbUserGlycemiaObjectif dbGlycemiaObjectif = DatabaseManager.getInstance().getUserGlycemiaObjectifDao().select(UNIQUE_GLYCEMIA_ID);
        if (dbGlycemiaObjectif == null) {
            dbGlycemiaObjectif = new DbUserGlycemiaObjectif();
        }

        // Every field is copied from the entity. The unit becomes a boolean, so any unit other
        // than GRAMS_PER_LIT, null included, is stored as false.
        dbGlycemiaObjectif.beforeMealFrom(glycemiaObjectif.beforeMealFrom())
                .beforeMealTo(glycemiaObjectif.beforeMealTo())
                .afterMealFrom(glycemiaObjectif.afterMealFrom())
                .afterMealTo(glycemiaObjectif.afterMealTo())
                .bedTimeFrom(glycemiaObjectif.bedTimeFrom())
                .bedTimeTo(glycemiaObjectif.bedTimeTo())
                .threshold(glycemiaObjectif.threshold())
                .usedGramsPerLitUnit(glycemiaObjectif.unit() == GlycemiaObjectif.Unit.GRAMS_PER_LIT);

        DatabaseManager.getInstance().getUserGlycemiaObjectifDao().insertOrUpdate(dbGlycemiaObjectif);
    }

    @Override
    public GlycemiaObjectif glycemiaObjectif() {
        DbUserGlycemiaObjectif dbGlycemiaObjectif = DatabaseManager.getInstance().getUserGlycemiaObjectifDao().select(UNIQUE_GLYCEMIA_ID);
        // Returns null when nothing has been saved. A stored false flag maps back to
        // MILLIMOLE_PER_LIT, so an objective saved with a null unit reads back in millimoles per
        // litre.
        return dbGlycemiaObjectif == null ? null : GlycemiaObjectif.builder()
                .beforeMealFrom(dbGlycemiaObjectif.beforeMealFrom())
                .beforeMealTo(dbGlycemiaObjectif.beforeMealTo())
                .afterMealFrom(dbGlycemiaObjectif.afterMealFrom())
                .afterMealTo(dbGlycemiaObjectif.afterMealTo())
                .bedTimeFrom(dbGlycemiaObjectif.bedTimeFrom())
                .bedTimeTo(dbGlycemiaObjectif.bedTimeTo())
                .threshold(dbGlycemiaObjectif.threshold())
                .unit(dbGlycemiaObjectif.usedGramsPerLitUnit() ? GlycemiaObjectif.Unit.GRAMS_PER_LIT : GlycemiaObjectif.Unit.MILLIMOLE_PER_LIT)
                .build();
    }
}
