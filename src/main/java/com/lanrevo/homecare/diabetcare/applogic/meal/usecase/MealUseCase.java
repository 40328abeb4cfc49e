/*
 * Builds the meal-tracking view of days on top of a MealStorage. A day is loaded or created empty,
 * and its meals are then merged with the new day meals the storage generates; a day meal's
 * aliments are merged in the same way with the storage's new aliments for one category. Both
 * merges keep the order of the new items. The class also validates days before saving, filters and
 * sorts their contents, groups aliments by first letter and sums glucid values. The merge and
 * filter methods rewrite a Day's dayMeals list in place, so that list must be mutable.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.common.Converts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MealUseCase {

    //region Properties
    private final MealStorage mealStorage;
    //endregion

    //region Init
    @Inject
    public MealUseCase(MealStorage mealStorage) {
        this.mealStorage = mealStorage;
    }
    //endregion

    //region Query
    public List<Day> lastSeptDays() {
        int numberOfDays = 7;
        Date today = new Date();
        // Subtracting six from today's dayTime makes the seven-value range end at today: with
        // today at 100 it starts at 94 and covers 94 through 100.
        long dayTime = Converts.dayTimeOf(today) - numberOfDays + 1;
        return daysFrom(dayTime, numberOfDays);
    }

    public List<Day> daysFrom(long dayTime, int numberOfDays) {
        // A count of zero yields an empty list, while a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        List<Day> days = new ArrayList<>(numberOfDays);
        for (long dayTimeIndex = dayTime; dayTimeIndex < numberOfDays + dayTime; dayTimeIndex++) {
            days.add(dayForDayTime(dayTimeIndex));
        }
        return days;
    }

    /**
     * Loads the stored day, or an empty one if there is none, and then rebuilds its meals from the
     * mealIdentifiers of storage's new day meals, in that order. Stored day meals with a null
     * mealIdentifier, or one that the new list lacks, are dropped. Example: stored meal ids {2}
     * and new ids {1, 2, 3} give new 1, stored 2, new 3.
     */
    public Day dayForDayTime(long dayTime) {
        Day day = mealStorage.dayForDayTime(dayTime);
        if (day == null) {
            day = Day.builder().dayTime(dayTime).build();
        }

        final Map<Integer, DayMeal> existMap = dayMealsMapByCategoryIndentifier(day.dayMeals());

        List<DayMeal> dayMealsFromBolusCategory = mealStorage.newDayMeals();
        List<Integer> categoryIdentifiers = Lists.newArrayList(Collections2.transform(dayMealsFromBolusCategory, new Function<DayMeal, Integer>() {
            @Override
            @Nullable
            public Integer apply(DayMeal dayMeal) {
                return dayMeal.mealIdentifier();
            }
        }));
        final Map<Integer, DayMeal> daysMealFromCategoryMap = dayMealsMapByCategoryIndentifier(dayMealsFromBolusCategory);

        // Existing day meals take precedence over the freshly generated ones
        List<DayMeal> newDayMeals = Lists.newArrayList(Collections2.transform(categoryIdentifiers, new Function<Integer, DayMeal>() {
            @Override
            @Nullable
            public DayMeal apply(@Nullable Integer categoryIdentifier) {
                // A new day meal whose mealIdentifier is null is a key in neither map, so it
                // leaves a null element in the result.
                if (existMap.containsKey(categoryIdentifier)) {
                    return existMap.get(categoryIdentifier);
                } else {
                    return daysMealFromCategoryMap.get(categoryIdentifier);
                }
            }
        }));
        // newDayMeals was already copied out of the lazy transform, and both maps hold their own
        // references, so clearing first loses nothing; the day that storage returned has its own
        // list changed in place.
        day.dayMeals().clear();
        day.dayMeals().addAll(newDayMeals);
        return day;
    }

    /**
     * Indexes day meals by mealIdentifier and skips those with a null one; when two share an
     * identifier, the later one replaces the earlier.
     */
    private Map<Integer, DayMeal> dayMealsMapByCategoryIndentifier(List<DayMeal> dayMeals) {
        Map<Integer, DayMeal> map = new HashMap<Integer, DayMeal>();
        for (DayMeal dayMeal : dayMeals) {
            if (dayMeal.mealIdentifier() != null) {
                map.put(dayMeal.mealIdentifier(), dayMeal);
            }
        }
        return map;
    }


    public List<Day> existDays() {
        return mealStorage.existDays();
    }

    /**
     * A null day is ignored. Every day meal is checked before storage is called, so a single meal
     * without an hour throws NullHourError and nothing is saved.
     */
    public void saveDay(Day day, boolean withGenerateDayMeal) throws NullHourError {
        if (day != null) {
            for (DayMeal dayMeal : day.dayMeals()) {
                if (dayMeal.hour() == null) {
                    throw new NullHourError(dayMeal);
                }
            }
            this.mealStorage.saveDay(day, withGenerateDayMeal);
        }
    }

    public Day dayByFilteringValidDayMeal(Day day) {
        Day copyDay = day.toBuilder().build();
        // The filter result is copied into a new list before clear() because Collections2.filter
        // returns a live view of copyDay.dayMeals(), and that view would be emptied along with the
        // list.
        List<DayMeal> filteredDayMeals = Lists.newArrayList(Collections2.filter(copyDay.dayMeals(), Predicates.validDayMeal()));
        copyDay.dayMeals().clear();
        copyDay.dayMeals().addAll(filteredDayMeals);
        return copyDay;
    }

    //region Glucid
    public float glucidValueOf(List<Day> days) {
        // Adds up the glucid value of every day meal of every day; an empty list gives 0.
        float value = 0;
        for (Day day : days) {
            for (DayMeal dayMeal : day.dayMeals()) {
                value += glucidValueOf(dayMeal);
            }
        }
        return value;
    }

    public float glucideValueOf(DayMealAliment dayMealAliment) {
        // Multiplies the gram amount by the aliment's glucose and by 0.01: 150 g at glucose 20
        // gives 150 * 20 * 0.01 = 30. unitInGram must be set, since the Float is unboxed.
        return dayMealAliment.unitInGram() * dayMealAliment.aliment().glucose() * 0.01f;
    }

    public float glucidValueOf(DayMeal dayMeal) {
        float value = 0;
        for (DayMealAliment dayMealAliment : dayMeal.dayMealAliments()) {
            value += glucideValueOf(dayMealAliment);
        }
        return value;
    }
    //endregion
    //endregion

    //region DayMealAliment Query
    public List<AlimentCategory> alimentCategories() {
        return mealStorage.alimentCategories();
    }

    public AlimentCategory alimentCategory(Integer alimentCategoryIdentifier) {
        return mealStorage.alimentCategory(alimentCategoryIdentifier);
    }

    /**
     * Groups aliments by the upper-cased first character of their aliment title, skips null or
     * empty titles, and sorts the groups by that character. Within a group, aliments keep their
     * input order: apple, bread, Avocado give A holding apple and Avocado, then B holding bread.
     */
    public List<AlphabetIndexer> alphabetIndexers(List<DayMealAliment> dayMealAliments) {
        Map<Character, AlphabetIndexer> indexers = new HashMap<>();
        for (DayMealAliment dayMealAliment : dayMealAliments) {
            String title = dayMealAliment.aliment().title();
            if (!Strings.isNullOrEmpty(title)) {
                Character firstCharacter = Character.toUpperCase(title.charAt(0));
                AlphabetIndexer indexer = indexers.get(firstCharacter);
                if (indexer == null) {
                    indexer = AlphabetIndexer.of(firstCharacter);
                    indexers.put(firstCharacter, indexer);
                }
                // Adds to the indexer's own list, which therefore has to be mutable.
                indexer.dayMealAliments().add(dayMealAliment);
            }
        }

        List<AlphabetIndexer> alphabetIndexers = Lists.newArrayList(indexers.values());
        Collections.sort(alphabetIndexers, new Comparator<AlphabetIndexer>() {
            @Override
            public int compare(AlphabetIndexer o1, AlphabetIndexer o2) {
                return o1.character().compareTo(o2.character());
            }
        });
        return alphabetIndexers;
    }

    /**
     * Returns null, not an empty list, when dayMealIdentifier is null. Otherwise it keeps the
     * stored day meal's aliments whose category equals the given one, matched null-safely with
     * Objects.equal, and walks storage's new aliments for that category in order, keying both by
     * aliment identifier. Stored aliments of that category that are not among the new ones are
     * left out.
     */
    public List<DayMealAliment> dayMealAliments(Integer dayMealIdentifier, final Integer alimentCategoryIdentifier) {
        List<DayMealAliment> dayMealAliments = null;
        if (dayMealIdentifier != null) {
            DayMeal dayMeal = mealStorage.dayMeal(dayMealIdentifier);
            List<DayMealAliment> existDayMealAliments = Lists.newArrayList(Collections2.filter(dayMeal.dayMealAliments(), new Predicate<DayMealAliment>() {
                @Override
                public boolean apply(@Nullable DayMealAliment dayMealAliment) {
                    return Objects.equal(dayMealAliment.aliment().alimentCategoryIdentifier(), alimentCategoryIdentifier);
                }
            }));
            // Maps.uniqueIndex throws IllegalArgumentException when two aliments share an aliment
            // identifier, and NullPointerException when an identifier is null.
            final Map<Aliment.Identifier, DayMealAliment> dayMealAlimentMap = Maps.uniqueIndex(existDayMealAliments, dayMealAlimentMapTransform());

            List<DayMealAliment> newDayMealAliments = mealStorage.newDayMealAlimentForAlimentCategoryId(alimentCategoryIdentifier);
            final Map<Aliment.Identifier, DayMealAliment> newDayMealAlimentMap = Maps.uniqueIndex(newDayMealAliments, dayMealAlimentMapTransform());

            List<Aliment.Identifier> newAlimentIdentifiers = Lists.newArrayList(Collections2.transform(newDayMealAliments, new Function<DayMealAliment, Aliment.Identifier>() {
                @Override
                @Nullable
                public Aliment.Identifier apply(@Nullable DayMealAliment input) {
                    return input.aliment().identifier();
                }
            }));
            // Already saved aliments of the day meal take precedence over the new ones
            dayMealAliments = Lists.newArrayList(Collections2.transform(newAlimentIdentifiers, new Function<Aliment.Identifier, DayMealAliment>() {
                @Override
                @Nullable
                public DayMealAliment apply(@Nullable Aliment.Identifier identifier) {
                    if (dayMealAlimentMap.containsKey(identifier)) {
                        return dayMealAlimentMap.get(identifier);
                    } else {
                        return newDayMealAlimentMap.get(identifier);
                    }
                }
            }));
        }
        return dayMealAliments;
    }

    /**
     * Key function for both uniqueIndex calls: the aliment identifier of each day meal aliment.
     */
    private Function<DayMealAliment, Aliment.Identifier> dayMealAlimentMapTransform() {
        return new Function<DayMealAliment, Aliment.Identifier>() {
            @Override
            @Nullable
            public Aliment.Identifier apply(@Nullable DayMealAliment input) {
                return input.aliment().identifier();
            }
        };
    }

    /**
     * Returns the storage result as it is, with none of dayForDayTime's empty-day fallback or
     * merging.
     */
    public Day dayFromStorageForDayTime(long dayTime) {
        return mealStorage.dayForDayTime(dayTime);
    }

    /**
     * Sorts in place by aliment title, so the list must be mutable.
     */
    public void sortDayMealAliments(List<DayMealAliment> dayMealAliments) {
        Collections.sort(dayMealAliments, Comparators.alphabet());
    }

    public void sortDayMealAlimentsForDayMeal(DayMeal dayMeal) {
        Collections.sort(dayMeal.dayMealAliments(), Comparators.alphabet());
    }

    /**
     * Sorts each day meal's aliment list in place; the order of the day meals themselves is
     * unchanged.
     */
    public void sortDayMealAlimentsForDay(Day day) {
        for (DayMeal dayMeal : day.dayMeals()) {
            Collections.sort(dayMeal.dayMealAliments(), Comparators.alphabet());
        }
    }

    public void saveDayMealAliments(List<DayMealAliment> dayMealAliments, Integer dayMealIdentifier, Integer alimentCategoryIdentifier) {
        mealStorage.saveDayMealAliments(dayMealAliments, dayMealIdentifier, alimentCategoryIdentifier);
    }

    /**
     * A null identifier returns null without a storage call.
     */
    public DayMealAliment dayMealAliment(Integer dayMealAlimentIdentifier) {
        return dayMealAlimentIdentifier != null ? mealStorage.dayMealAliment(dayMealAlimentIdentifier) : null;
    }

    public void saveDayMealAliment(DayMealAliment dayMealAliment, Integer dayMealIdentifier) {
        mealStorage.saveDayMealAliment(dayMealAliment, dayMealIdentifier);
    }
    //endregion

    //region Aliment Action
    public void saveAliment(Aliment aliment) {
        mealStorage.saveAliment(aliment);
    }

    public void deleteAliment(Aliment aliment) {
        mealStorage.deleteAliment(aliment);
    }

    /**
     * Returns null without calling storage when the identifier or its number is null.
     */
    public Aliment aliment(Aliment.Identifier identifier) {
        return identifier != null && identifier.number() != null ? mealStorage.aliment(identifier) : null;
    }
    //endregion

    public DayMeal dayMealFor(long dayTime, MealTime mealTime) {
        return mealStorage.dayMealFor(dayTime, mealTime);
    }
}
