/*
 * Operations the aliment list screen delegates: loading the sorted day meal aliments of a
 * category, building the alphabet index over them, saving the validated list, and handling the
 * edit icon of a custom aliment.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.List;

public interface AlimentController {
    List<DayMealAliment> sortedDayMealAliments(Integer dayMealId , Integer categoryId);
    void onSaveDayMealAliments(List<DayMealAliment> dayMealAliments, Integer dayMealId , Integer categoryId);
    List<AlphabetIndexer> alphabetIndexers(List<DayMealAliment> dayMealAliments);
    void onCustomDayMealItemSelect(Integer dayMealId, DayMealAliment dayMealAliment);
}
