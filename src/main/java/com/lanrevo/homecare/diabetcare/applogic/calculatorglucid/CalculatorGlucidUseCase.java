/*
 * Builds the DayMealAliment list for one aliment category by merging fresh entries from
 * MealStorage with entries already in CalculatorGlucidStorage, and keeps a lazily created current
 * day and meal in step with that storage. Saves and deletes go to storage first, after which the
 * meal's list is rebuilt or trimmed; release drops the day, meal and stored entries.
 */
package com.lanrevo.homecare.diabetcare.applogic.calculatorglucid;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.Functions;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.Predicates;
import com.lanrevo.homecare.diabetcare.common.Converts;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CalculatorGlucidUseCase {

    private final MealStorage mealStorage;
    private final CalculatorGlucidStorage calculatorGlucidStorage;

    @Inject
    public CalculatorGlucidUseCase(MealStorage mealStorage, CalculatorGlucidStorage calculatorGlucidStorage) {
        this.mealStorage = mealStorage;
        this.calculatorGlucidStorage = calculatorGlucidStorage;
    }

    /**
     * A fresh entry is dropped when its aliment is already stored outside this category; for the
     * remaining aliments a stored in-category entry beats a fresh one. Order is fresh aliments
     * first, then stored-only ones, as Sets.union gives. Example: fresh A, B, C with B stored in
     * this category and C in another yields A (fresh), then B (stored). Maps.uniqueIndex throws
     * IllegalArgumentException when two entries in one map share an aliment.
     */
    public List<DayMealAliment> dayMealAlimentsForAlimentCategoryId(Integer alimentCategoryIdentifier) {
        List<DayMealAliment> newDayMealAliments = mealStorage.newDayMealAlimentForAlimentCategoryId(alimentCategoryIdentifier);
        List<DayMealAliment> existDayMealAliments = calculatorGlucidStorage.allDayMealAliments();

        final Map<Aliment, DayMealAliment> dayMealAlimentsMapNotInCategory = Maps.uniqueIndex(Collections2.filter(existDayMealAliments, Predicates.notInAlimentCategory(alimentCategoryIdentifier)), Functions.dayMealAlimentToAliment());
        newDayMealAliments = Lists.newArrayList(Collections2.filter(newDayMealAliments, new Predicate<DayMealAliment>() {
            @Override
            public boolean apply(DayMealAliment input) {
                return !dayMealAlimentsMapNotInCategory.containsKey(input.aliment());
            }
        }));

        final Map<Aliment, DayMealAliment> newDayMealAlimentMap = Maps.uniqueIndex(newDayMealAliments, Functions.dayMealAlimentToAliment());
        final Map<Aliment, DayMealAliment> dayMealAlimentsMapInCategory = Maps.uniqueIndex(Collections2.filter(existDayMealAliments, Predicates.inAlimentCategory(alimentCategoryIdentifier)), Functions.dayMealAlimentToAliment());
        Set<Aliment> aliments = Sets.union(newDayMealAlimentMap.keySet(), (dayMealAlimentsMapInCategory.keySet()));

        return Lists.newArrayList(Collections2.transform(aliments, new Function<Aliment, DayMealAliment>() {
            @Nullable
            @Override
            public DayMealAliment apply(Aliment input) {
                return dayMealAlimentsMapInCategory.containsKey(input) ? dayMealAlimentsMapInCategory.get(input) : newDayMealAlimentMap.get(input);
            }
        }));
    }

    public DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId) {
        return calculatorGlucidStorage.dayMealAlimentForId(dayMealAlimentId);
    }

    /**
     * Saves each entry, ignoring the returned copies, then rebuilds the current meal from
     * everything now stored, so the meal mirrors storage rather than this list.
     */
    public void saveDayMealAliments(List<DayMealAliment> dayMealAliments) {
        for (DayMealAliment dayMealAliment : dayMealAliments) {
            calculatorGlucidStorage.saveDayMealAliment(dayMealAliment);
        }
        updateDayMeal();
    }

    /**
     * Refills the meal with stored entries that pass validUnitInGrame, so failing entries stay
     * stored but leave the meal; dayMealAliments() must return a mutable list.
     */
    private void updateDayMeal() {
        this.currentDayMeal().dayMealAliments().clear();
        this.currentDayMeal().dayMealAliments().addAll(
                Lists.newArrayList(Collections2.filter(calculatorGlucidStorage.allDayMealAliments(), Predicates.validUnitInGrame())));
    }

    /**
     * Storage removal goes by identifier, while the meal list removes the first element equal to
     * the entry.
     */
    private void deleteDayMealAliment(DayMealAliment dayMealAliment) {
        calculatorGlucidStorage.deleteDayMealAliment(dayMealAliment);
        this.currentDayMeal().dayMealAliments().remove(dayMealAliment);
    }

    public void deleteAllDayMealAlimentWith(Aliment aliment) {
        // Iterates a copy of all stored entries, including those left out of the meal. Matching
        // is by aliment identifier, not by equality.
        List<DayMealAliment> dayMealAliments = Lists.newArrayList(calculatorGlucidStorage.allDayMealAliments());
        for (DayMealAliment dayMealAliment : dayMealAliments) {
            if (dayMealAliment.aliment().identifier().equals(aliment.identifier())) {
                deleteDayMealAliment(dayMealAliment);
            }
        }
    }

    /**
     * Gives every stored entry whose aliment has the same identifier a copy carrying the new
     * aliment, keeps the others, and saves all of them, which also rebuilds the meal. Example:
     * entries for aliments 3 and 5 with aliment 3 passed in save a new copy of the first and the
     * second unchanged.
     */
    public void saveAllDayMealAlimentWith(Aliment aliment) {
        List<DayMealAliment> dayMealAliments = Lists.newArrayList(calculatorGlucidStorage.allDayMealAliments());
        List<DayMealAliment> newDayMealAliments = new ArrayList<>();
        for (DayMealAliment dayMealAliment : dayMealAliments) {
            if (dayMealAliment.aliment().identifier().equals(aliment.identifier())) {
                newDayMealAliments.add(dayMealAliment.toBuilder().aliment(aliment).build());
            } else {
                newDayMealAliments.add(dayMealAliment);
            }
        }
        saveDayMealAliments(newDayMealAliments);
    }



    /**
     * Created by the first currentDay call and reset by release.
     */
    private Day currentDay;

    /**
     * A new day gets a day time from the current date and the current meal, creating that meal if
     * needed, so both share one DayMeal until release.
     */
    public Day currentDay() {
        if (currentDay == null) {
            currentDay = Day.builder().dayTime(Converts.dayTimeOf(new Date())).build();
            currentDay.dayMeals().add(currentDayMeal());
        }
        return currentDay;
    }

    private DayMeal currentDayMeal;

    public DayMeal currentDayMeal() {
        if (currentDayMeal == null) {
            currentDayMeal = DayMeal.builder().build();
        }
        return currentDayMeal;
    }

    /**
     * After this, the next currentDay or currentDayMeal call starts a new day and meal.
     */
    public void release() {
        this.currentDay = null;
        this.currentDayMeal = null;
        this.calculatorGlucidStorage.clear();
    }

}
