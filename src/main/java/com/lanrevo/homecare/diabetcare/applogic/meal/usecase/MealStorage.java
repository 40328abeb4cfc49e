/*
 * Storage boundary for days, day meals, aliment categories and aliments; MealUseCase wraps it with
 * merging and validation. Alongside reads of stored entities, newDayMeals and
 * newDayMealAlimentForAlimentCategoryId supply fresh items. The use case merges those fresh items
 * with the stored ones by key.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.List;

public interface MealStorage {

    List<Day> existDays();

    /**
     * MealUseCase treats a null result as meaning there is no stored day for that dayTime.
     */
    Day dayForDayTime(long dayTime);

    /**
     * MealUseCase.saveDay passes the flag through unchanged, after it has checked every day meal
     * for an hour.
     */
    void saveDay(Day day, boolean withGenerateDayMeal);

    List<DayMeal> newDayMeals();

    DayMeal dayMeal(Integer dayMealIdentifier);

    List<DayMealAliment> newDayMealAlimentForAlimentCategoryId(Integer alimentCategoryId);

    List<AlimentCategory> alimentCategories();

    AlimentCategory alimentCategory(Integer alimentCategoryIdentifier);

    void saveDayMealAliments(List<DayMealAliment> dayMealAliments, Integer dayMealIdentifier, Integer alimentCategoryIdentifier);

    DayMealAliment dayMealAliment(Integer dayMealAlimentIdentifier);

    void saveDayMealAliment(DayMealAliment dayMealAliment, Integer dayMealIdentifier);

    void saveAliment(Aliment aliment);

    void deleteAliment(Aliment aliment);

    Aliment aliment(Aliment.Identifier identifier);

    DayMeal dayMealFor(long dayTime, MealTime mealTime);
}
