/*
 * Persists one user's bolus settings in the database and rebuilds them as immutable Bolus,
 * Category and Slice values. Reading walks the stored bolus row, then its categories, then each
 * category's slices. Writing unlinks every stored category and slice, relinks or creates rows for
 * those in the given bolus, saves the bolus row, calls the DAO clean-up methods and stamps an edit
 * time. Bolus and edit-time queries are keyed by getUser() from the base storage, and all database
 * access goes through the DatabaseManager singleton. Meal times are read with selectAll, without
 * the user, and get their titles from string resources.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus;

import android.content.Context;
import android.util.Log;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Slice;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealTime;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolus;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserBolusEditInfo;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.bolus.DbUserSlice;
import com.lanrevo.homecare.diabetcare.common.Resources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultBolusStorage extends BaseStorage implements BolusStorage {

    private static final String TAG = "DefaultBolusStorage";

    @Inject
    public DefaultBolusStorage(Context context) {
        super(context);
    }

    /**
     * Returns null when the user has no stored bolus; otherwise each stored category keeps its id,
     * title, icon key, units and slices in the order the DAO lists them.
     */
    @Override
    public Bolus bolus() {
        Bolus bolus = null;
        DbUserBolus userBolus = DatabaseManager.getInstance().getUserBolusDao().userBolus(getUser());
        if (userBolus != null) {
            List<Category> categories = new ArrayList<>();
            for (DbUserBolusCategory category : userBolus.getCategories()) {
                List<Slice> slices = new ArrayList<>();
                // The empty slices list is handed to the builder before it is filled; the built
                // category keeps that same list object, so the slices added in the loop below
                // appear in it.
                Category bolusCategory = Category.builder()
                        .identifier(category.getId())
                        .title(category.getTitle())
                        .iconKey(category.getIconKey())
                        .numberOfUnit(category.getNumberOfUnit())
                        .slices(slices)
                        .build();
                for (DbUserSlice dbSlice : category.getSlices()) {
                    Slice slice = Slice.builder()
                            .identifier(dbSlice.getId())
                            .range(Range.of(dbSlice.getFrom(), dbSlice.getTo()))
                            .numberOfUnit(dbSlice.getNumberOfUnit())
                            .build();
                    slices.add(slice);
                }
                categories.add(bolusCategory);
            }
            // uniquePerMeal comes from the stored row, so the one-argument Bolus.of default of
            // true is not applied here.
            bolus = Bolus.of(userBolus.isUniquePerMeal(), categories);
        }
        return bolus;
    }

    /**
     * Writes the given bolus over the user's stored one; bolus must not be null. A category or
     * slice whose identifier matches a stored row updates that row, while one with no identifier
     * or an unknown one becomes a new row carrying that identifier.
     */
    @Override
    public void bolus(Bolus bolus) {
        Log.d(TAG, "will update bolus " + bolus);
        DbUserBolus userBolus = DatabaseManager.getInstance().getUserBolusDao().userBolus(getUser());
        // With no stored bolus, an empty row for the user is saved and then fetched again, so the
        // steps below work on the object the DAO returns rather than the one built here.
        if (userBolus == null) {
            userBolus = new DbUserBolus().setUser(getUser());
            DatabaseManager.getInstance().getUserBolusDao().insertOrUpdate(userBolus);
            userBolus = DatabaseManager.getInstance().getUserBolusDao().userBolus(getUser());
        }
        userBolus.setUniquePerMeal(bolus.uniquePerMeal());
        // Every currently stored category is unlinked from the bolus and every slice from its
        // category before the new bolus is applied; a category or slice left out of the given
        // bolus stays without a parent, while those still in it are linked again below.
        if (userBolus.getCategories() != null) {
            for (DbUserBolusCategory category : userBolus.getCategories()) {
                category.setBolus(null);
                if (category.getSlices() != null) {
                    for (DbUserSlice slice : category.getSlices()) {
                        slice.setCategory(null);
                        DatabaseManager.getInstance().getUserSliceDao().insertOrUpdate(slice);
                    }
                }
                DatabaseManager.getInstance().getUserBolusCategoryDao().insertOrUpdate(category);
            }
        }

        for (Category category : bolus.categories()) {
            DbUserBolusCategory userBolusCategory = null;
            // Example: a category with identifier 5 loads row 5 and overwrites its fields; one
            // with a null identifier skips the lookup and starts a new row whose id is null.
            if (category.identifier() != null) {
                userBolusCategory = DatabaseManager.getInstance().getUserBolusCategoryDao().select(category.identifier());
            }
            if (userBolusCategory == null) {
                userBolusCategory = new DbUserBolusCategory()
                        .setId(category.identifier());
            }
            userBolusCategory.setTitle(category.title())
                    .setIconKey(category.iconKey())
                    .setNumberOfUnit(category.numberOfUnit())
                    .setBolus(userBolus);

            // Each slice row is saved with its category link before the category row itself is
            // saved at the end of this iteration.
            for (Slice slice : category.slices()) {
                DbUserSlice userSlice = null;
                if (slice.identifier() != null) {
                    userSlice = DatabaseManager.getInstance().getUserSliceDao().select(slice.identifier());
                }
                if (userSlice == null) {
                    userSlice = new DbUserSlice()
                            .setId(slice.identifier());
                }
                userSlice.setFrom(slice.range().from())
                        .setTo(slice.range().to())
                        .setNumberOfUnit(slice.numberOfUnit())
                        .setCategory(userBolusCategory);
                DatabaseManager.getInstance().getUserSliceDao().insertOrUpdate(userSlice);
            }
            DatabaseManager.getInstance().getUserBolusCategoryDao().insertOrUpdate(userBolusCategory);
        }
        // The bolus row is saved once, after all its categories, carrying the new uniquePerMeal
        // flag.
        DatabaseManager.getInstance().getUserBolusDao().insertOrUpdate(userBolus);

        // These clean-up calls come only after the relink loop and the bolus save, so every
        // category and slice still present in the given bolus already has its parent set again
        // when they run.
        DatabaseManager.getInstance().getUserBolusCategoryDao().cleanOldBolusCategories();
        DatabaseManager.getInstance().getUserSliceDao().cleanOldSlices();
        // Logs what bolus() now reads back from the database, not the argument.
        Log.d(TAG, "did update bolus " + bolus());

        // The edit record is created on the first save and its time replaced on each later save;
        // updateAt() returns that time.
        DbUserBolusEditInfo editInfo = DatabaseManager.getInstance().getUserBolusEditInfoDAO().userBolusEditInfo(getUser());
        if (editInfo == null) {
            editInfo = new DbUserBolusEditInfo().setUser(getUser());
        }
        editInfo.setUpdateAt(new Date());
        DatabaseManager.getInstance().getUserBolusEditInfoDAO().insertOrUpdate(editInfo);
    }

    /**
     * Builds one MealTime per stored row, titled by looking up the row's key prefix among the
     * app's string resources through the context held by the base storage. Returns an empty list
     * when the DAO gives null. MealTime.of throws a NullPointerException on a null title or icon
     * name.
     */
    @Override
    public List<MealTime> mealTimes() {
        List<DbMealTime> dbTimes = DatabaseManager.getInstance().getMealTimeDao().selectAll();
        List<MealTime> mealTimes = new ArrayList<>();
        if (dbTimes != null) {
            for (DbMealTime dbMealTime : dbTimes) {
                mealTimes.add(MealTime.of(Resources.getStringResourceByName(context, dbMealTime.getKeyPrefix()), dbMealTime.getIconName()));
            }
        }
        return mealTimes;
    }

    /**
     * Returns the time of the last save by bolus(Bolus), or null if this user has never saved one.
     */
    @Override
    public Date updateAt() {
        DbUserBolusEditInfo editInfo = DatabaseManager.getInstance().getUserBolusEditInfoDAO().userBolusEditInfo(getUser());
        return editInfo != null ? editInfo.getUpdateAt() : null;
    }
}
