/*
 * Implements MealStorage over the app database. It reads and writes a user's days, the meals
 * within each day and the aliments eaten at each meal, and converts between database rows and meal
 * entities. An aliment is either a catalogue meal (DbMeal, not customized) or an aliment the user
 * created (DbUserAliment, customized), and the customized flag decides which table is used. Saving
 * goes top-down: day, then each day meal, then each meal aliment. At each level the existing row
 * is looked up by identifier and a new one is created if none is found. Reading goes the other
 * way, through dayFrom and dayMealFrom. Every query goes through the DatabaseManager singleton,
 * and getUser() from BaseStorage scopes the user's rows.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal;

import android.content.Context;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDay;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMeal;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserDayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.meal.DbUserMeal;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultMealStorage extends BaseStorage implements MealStorage {

    @Inject
    public DefaultMealStorage(Context application) {
        super(application);
    }

    @Override
    public Day dayForDayTime(long dayTime) {
        // The lookup matches the current user and the exact dayTime value; when no row matches,
        // dayFrom turns the null into a null Day.
        DbUserDay dbUserDay = DatabaseManager.getInstance().getUserDayDao().getDay(getUser(), dayTime);
        return dayFrom(dbUserDay);
    }

    @Override
    public void saveDay(Day day, boolean addedInCalendar) {
        // A day that has not been saved yet selects nothing here, so a new row is created for the
        // current user; an existing row keeps its user.
        DbUserDay dbUserDay = DatabaseManager.getInstance().getUserDayDao().select(day.identifier());
        if (dbUserDay == null) {
            dbUserDay = new DbUserDay().setDayTime(day.dayTime()).setUser(getUser());
        }
        // dayTime is set again so that an existing row takes the incoming value too, not only a
        // new one.
        dbUserDay.setDayTime(day.dayTime());
        // The day is written before the loop so that every day meal links to a stored day row.
        DatabaseManager.getInstance().getUserDayDao().insertOrUpdate(dbUserDay);
        for (DayMeal dayMeal : day.dayMeals()) {
            saveDayMeal(dayMeal, dbUserDay);
        }
    }

    /**
     * Upserts one day meal and then each of its aliments. The catalogue meal is resolved from
     * mealIdentifier, and the hour is stored as minutes.
     */
    private void saveDayMeal(DayMeal dayMeal, DbUserDay dbUserDay) {
        DbUserDayMeal dbUserDayMeal = DatabaseManager.getInstance().getUserDayMealDao().select(dayMeal.identifier());
        if (dbUserDayMeal == null) {
            dbUserDayMeal = new DbUserDayMeal();
        }
        // With a null day, any link the existing row already has is left as it is.
        if (dbUserDay != null) {
            dbUserDayMeal.setDay(dbUserDay);
        }
        // dayMealFrom later rebuilds the Hour from this stored minute value with Hour.create.
        dbUserDayMeal.setMeal(DatabaseManager.getInstance().getUserMealDAO().select(dayMeal.mealIdentifier())).setTimeInMinute(dayMeal.hour().timeInMinutes());
        // The day meal is saved before its aliments so that each one points at a stored day meal.
        DatabaseManager.getInstance().getUserDayMealDao().insertOrUpdate(dbUserDayMeal);

        for (DayMealAliment dayMealAliment : dayMeal.dayMealAliments()) {
            saveDayMealAliment(dayMealAliment, dbUserDayMeal);
        }
    }

    /**
     * A row refers either to a catalogue meal or to a user aliment. A non-null meal takes
     * priority; otherwise the user aliment is read without a null check, so one of the two must be
     * set. The catalogue glucose is cast to float to fit the entity.
     */
    private Aliment alimentOf(DbUserDayMealAliment dbUserDayMealAliment) {
        return dbUserDayMealAliment.getMeal() != null ?
               Aliment.builder()
                      .identifier(Aliment.Identifier.of(dbUserDayMealAliment.getMeal().getId(), false))
                      .title(dbUserDayMealAliment.getMeal().getName())
                      .alimentCategoryIdentifier(dbUserDayMealAliment.getMeal().getMealCategory().getId())
                      .isCustomized(false)
                      .glucose((float) dbUserDayMealAliment.getMeal().getGlucose())
                      .build() :
               Aliment.builder()
                      .identifier(Aliment.Identifier.of(dbUserDayMealAliment.getAliment().getId(), true))
                      .title(dbUserDayMealAliment.getAliment().getTitle())
                      .alimentCategoryIdentifier(dbUserDayMealAliment.getAliment().getMealCategory().getId())
                      .glucose(dbUserDayMealAliment.getAliment().getGlucose())
                      .isCustomized(true).build();
    }

    @Override
    public List<DayMeal> newDayMeals() {
        // Returns one unsaved day meal for each of the user's meal types, with no identifier or
        // hour set; the title comes from the meal's title key through string(). A null query
        // result gives an empty list.
        List<DbUserMeal> dbUserMeals = DatabaseManager.getInstance().getUserMealDAO().findForUser(getUser());
        List<DayMeal> dayMeals = new ArrayList<>();
        if (dbUserMeals != null) {
            for (DbUserMeal dbUserMeal : dbUserMeals) {
                dayMeals.add(DayMeal.builder().title(string(dbUserMeal.getTitleKey()))
                                    .mealIdentifier(dbUserMeal.getId())
                                    .build());
            }
        }
        return dayMeals;
    }


    @Override
    public List<DayMealAliment> newDayMealAlimentForAlimentCategoryId(Integer alimentCategoryId) {
        List<DayMealAliment> dayMealAliments = new ArrayList<>();
        // Catalogue meals of the category come first, then the user's own aliments of the same
        // category. Each becomes an unsaved DayMealAliment with no identifier or gram weight,
        // ready for the user to fill in.
        List<DbMeal> dbMeals = DatabaseManager.getInstance().getMealDao().mealsForCateogry(alimentCategoryId);
        for (DbMeal dbMeal : dbMeals) {
            dayMealAliments.add(DayMealAliment
                                        .builder()
                                        .aliment(Aliment.builder()
                                                        .identifier(Aliment.Identifier.of(dbMeal.getId(), false))
                                                        .title(dbMeal.getName())
                                                        .isCustomized(false)
                                                        .alimentCategoryIdentifier(dbMeal.getMealCategory().getId())
                                                        .glucose((float) dbMeal.getGlucose()).build())
                                        .build());
        }

        List<DbUserAliment> dbUserAliments = DatabaseManager.getInstance().getUserAlimentDao().alimentsFromCategoryId(alimentCategoryId);
        for (DbUserAliment dbUserAliment : dbUserAliments) {
            dayMealAliments.add(DayMealAliment
                                        .builder()
                                        .aliment(Aliment.builder()
                                                        .identifier(Aliment.Identifier.of(dbUserAliment.getId(), true))
                                                        .title(dbUserAliment.getTitle())
                                                        .isCustomized(true)
                                                        .alimentCategoryIdentifier(dbUserAliment.getMealCategory().getId())
                                                        .glucose(dbUserAliment.getGlucose())
                                                        .build())
                                        .build());
        }

        return dayMealAliments;
    }

    @Override
    public DayMealAliment dayMealAliment(Integer dayMealAlimentId) {
        // The id must name an existing row, because the result is used without a null check.
        DbUserDayMealAliment dbUserDayMealAliment = DatabaseManager.getInstance().getUserDayMealAlimentDao().select(dayMealAlimentId);
        return DayMealAliment.builder()
                             .identifier(dbUserDayMealAliment.getId())
                             .aliment(alimentOf(dbUserDayMealAliment))
                             .unitInGram(dbUserDayMealAliment.getUnitInGram())
                             .build();
    }

    @Override
    public void saveDayMealAliment(DayMealAliment dayMealAliment, Integer dayMealId) {
        // Looks up the parent day meal by id and delegates. An id that matches nothing gives a
        // null parent, which the private overload stores as it is.
        DbUserDayMeal dbUserDayMeal = DatabaseManager.getInstance().getUserDayMealDao().select(dayMealId);
        saveDayMealAliment(dayMealAliment, dbUserDayMeal);
    }


    @Override
    public void saveAliment(Aliment aliment) {
        // With an identifier, the user aliment with that number is updated. With no identifier, or
        // no matching row, a new one is created for the current user. The customized flag is not
        // checked, so the number is always looked up among user aliments.
        DbUserAliment dbUserAliment = aliment.identifier() != null ? DatabaseManager.getInstance().getUserAlimentDao().select(aliment.identifier().number()) : null;
        if (dbUserAliment == null) {
            dbUserAliment = new DbUserAliment();
        }
        DbMealCategory dbMealCategory = DatabaseManager.getInstance().getMealCategoryDao().select(aliment.alimentCategoryIdentifier());
        dbUserAliment.setTitle(aliment.title()).setUser(getUser()).setMealCategory(dbMealCategory).setGlucose(aliment.glucose());
        DatabaseManager.getInstance().getUserAlimentDao().insertOrUpdate(dbUserAliment);
    }

    @Override
    public void saveDayMealAliments(List<DayMealAliment> dayMealAliments, Integer dayMealId, Integer alimentCategoryId) {
        // The parent day meal is fetched once and reused for every item in the list.
        DbUserDayMeal dbUserDayMeal = DatabaseManager.getInstance().getUserDayMealDao().select(dayMealId);
        for (DayMealAliment dayMealAliment : dayMealAliments) {
            saveDayMealAliment(dayMealAliment, dbUserDayMeal);
        }
    }

    @Override
    public void deleteAliment(Aliment aliment) {
        // First the user aliment row is removed, then every day-meal entry that refers to that
        // aliment id. A null identifier leaves both tables unchanged.
        if (aliment.identifier() != null) {
            DatabaseManager.getInstance().getUserAlimentDao().delete(DatabaseManager.getInstance().getUserAlimentDao().select(aliment.identifier().number()));
            DatabaseManager.getInstance().getUserDayMealAlimentDao().deleteForAlimentId(aliment.identifier().number());
        }
    }

    @Override
    public Aliment aliment(Aliment.Identifier alimentId) {
        Aliment aliment = null;
        // The customized flag picks the table: false reads the catalogue meal, true reads the
        // user's aliment. A number that matches nothing returns null. The identifier passed in is
        // reused in the result.
        if (!alimentId.isCustomized()) {
            DbMeal dbMeal = DatabaseManager.getInstance().getMealDao().select(alimentId.number());
            if (dbMeal != null) {
                aliment = Aliment.builder()
                                 .identifier(alimentId)
                                 .title(dbMeal.getName())
                                 .alimentCategoryIdentifier(dbMeal.getMealCategory().getId())
                                 .isCustomized(false)
                                 .glucose((float) dbMeal.getGlucose())
                                 .build();
            }
        } else {
            DbUserAliment dbUserAliment = DatabaseManager.getInstance().getUserAlimentDao().select(alimentId.number());
            if (dbUserAliment != null) {
                aliment = Aliment.builder()
                                 .identifier(alimentId)
                                 .title(dbUserAliment.getTitle())
                                 .alimentCategoryIdentifier(dbUserAliment.getMealCategory().getId())
                                 .isCustomized(true)
                                 .glucose(dbUserAliment.getGlucose())
                                 .build();
            }
        }
        return aliment;
    }

    @Override
    public DayMeal dayMealFor(long dayTime, MealTime mealTime) {

        // Loads the whole day and returns the first day meal whose meal identifier equals the meal
        // time's. Objects.equal treats two nulls as equal. Returns null when the day is missing or
        // no meal matches.
        Day day = dayForDayTime(dayTime);
        if (day != null) {
            for (DayMeal dayMeal : day.dayMeals()) {
                if (Objects.equal(dayMeal.mealIdentifier(), mealTime.mealIdentifier())) {
                    return dayMeal;
                }
            }
        }
        return null;
    }


    /**
     * Upserts one aliment entry under the given day meal. A customized aliment also upserts its
     * user aliment row from the entity's title, category and glucose, then links it. A catalogue
     * aliment only links the meal found by its number.
     */
    private void saveDayMealAliment(DayMealAliment dayMealAliment, DbUserDayMeal dbUserDayMeal) {
        DbUserDayMealAliment dbUserDayMealAliment = DatabaseManager.getInstance().getUserDayMealAlimentDao().select(dayMealAliment.identifier());
        if (dbUserDayMealAliment == null) {
            dbUserDayMealAliment = new DbUserDayMealAliment();
        }
        dbUserDayMealAliment.setUnitInGram(dayMealAliment.unitInGram())
                            .setDayMeal(dbUserDayMeal);

        if (dayMealAliment.aliment().isCustomized()) {
            DbUserAliment dbUserAliment = DatabaseManager.getInstance().getUserAlimentDao()
                                                         .select(dayMealAliment.aliment().identifier() != null ? dayMealAliment.aliment().identifier().number() : null);
            if (dbUserAliment == null) {
                dbUserAliment = new DbUserAliment();
            }
            DbMealCategory dbMealCategory = DatabaseManager.getInstance().getMealCategoryDao().select(dayMealAliment.aliment().alimentCategoryIdentifier());
            dbUserAliment.setMealCategory(dbMealCategory).setUser(getUser()).setTitle(dayMealAliment.aliment().title()).setGlucose(dayMealAliment.aliment().glucose());
            DatabaseManager.getInstance().getUserAlimentDao().insertOrUpdate(dbUserAliment);
            dbUserDayMealAliment.setAliment(dbUserAliment);
        } else {
            DbMeal dbMeal = DatabaseManager.getInstance().getMealDao()
                                           .select(dayMealAliment.aliment().identifier() != null ? dayMealAliment.aliment().identifier().number() : null);
            dbUserDayMealAliment.setMeal(dbMeal);
        }
        // A null unitInGram deletes the entry instead of storing it. For example, an existing
        // entry saved with no weight is removed from its meal. This check runs after the
        // customized branch has already upserted the user aliment.
        if (dbUserDayMealAliment.getUnitInGram() != null) {
            DatabaseManager.getInstance().getUserDayMealAlimentDao().insertOrUpdate(dbUserDayMealAliment);
        } else {
            DatabaseManager.getInstance().getUserDayMealAlimentDao().delete(dbUserDayMealAliment);
        }
    }

    @Override
    public List<AlimentCategory> alimentCategories() {
        List<AlimentCategory> alimentCategories = new ArrayList<>();
        // Maps every category row; a null or empty result gives an empty list.
        List<DbMealCategory> dbMealCategories = DatabaseManager.getInstance().getMealCategoryDao().selectAll();
        if (dbMealCategories != null && !dbMealCategories.isEmpty()) {
            for (DbMealCategory dbMealCategory : dbMealCategories) {
                alimentCategories.add(AlimentCategory.builder()
                                                     .identifier(dbMealCategory.getId())
                                                     .title(dbMealCategory.getName())
                                                     .isDrink(dbMealCategory.isDrink())
                                                     .imageKey(dbMealCategory.getImage())
                                                     .build());
            }
        }
        return alimentCategories;
    }

    @Override
    public AlimentCategory alimentCategory(Integer alimentCategoryId) {
        // Returns null for an id that matches no category.
        DbMealCategory dbMealCategory = DatabaseManager.getInstance().getMealCategoryDao().select(alimentCategoryId);
        return dbMealCategory != null ? AlimentCategory.builder()
                                                       .identifier(dbMealCategory.getId())
                                                       .title(dbMealCategory.getName())
                                                       .isDrink(dbMealCategory.isDrink()).imageKey(dbMealCategory.getImage())
                                                       .build() : null;
    }

    @Override
    public DayMeal dayMeal(Integer dayMealId) {
        // Returns null for an unknown id, because dayMealFrom maps a null row to null.
        DbUserDayMeal dbUserDayMeal = DatabaseManager.getInstance().getUserDayMealDao().select(dayMealId);
        return dayMealFrom(dbUserDayMeal);
    }

    @Override
    public List<Day> existDays() {

        // Collections2.transform gives a lazy view. Lists.newArrayList copies it, so every day is
        // converted once, here, into a list that stands on its own.
        List<DbUserDay> dbUserDays = DatabaseManager.getInstance().getUserDayDao().findForUser(getUser());
        return Lists.newArrayList(Collections2.transform(dbUserDays, new Function<DbUserDay, Day>() {
            @Nullable
            @Override
            public Day apply(@Nullable DbUserDay input) {
                return dayFrom(input);
            }
        }));
    }

    /**
     * A non-null row must have both its day and its meal set, since their ids and the title key
     * are read without checks.
     */
    private DayMeal dayMealFrom(DbUserDayMeal dbUserDayMeal) {
        DayMeal dayMeal = null;
        if (dbUserDayMeal != null) {
            dayMeal = DayMeal.builder()
                             .identifier(dbUserDayMeal.getId())
                             .dayIdentifier(dbUserDayMeal.getDay().getId())
                             .title(string(dbUserDayMeal.getMeal().getTitleKey()))
                             .mealIdentifier(dbUserDayMeal.getMeal().getId())
                             .hour(Hour.create(dbUserDayMeal.getTimeInMinute())).build();
            // Aliments are added after build through dayMealAliments(), so that list must accept
            // additions.
            if (dbUserDayMeal.getAliments() != null) {
                for (DbUserDayMealAliment dbUserDayMealAliment : dbUserDayMeal.getAliments()) {
                    dayMeal.dayMealAliments().add(DayMealAliment
                                                          .builder()
                                                          .identifier(dbUserDayMealAliment.getId())
                                                          .aliment(alimentOf(dbUserDayMealAliment))
                                                          .unitInGram(dbUserDayMealAliment.getUnitInGram())
                                                          .build());
                }
            }
        }
        return dayMeal;
    }

    private Day dayFrom(DbUserDay dbUserDay) {
        Day day = null;
        if (dbUserDay != null) {
            day = Day.builder()
                     .identifier(dbUserDay.getId())
                     .dayTime(dbUserDay.getDayTime())
                     .build();
            // Each day meal is converted by dayMealFrom along with its aliments, so loading a day
            // reads its whole tree of rows.
            if (dbUserDay.getDayMeals() != null) {
                for (DbUserDayMeal dbUserDayMeal : dbUserDay.getDayMeals()) {
                    day.dayMeals().add(dayMealFrom(dbUserDayMeal));
                }
            }
        }
        return day;
    }
}
