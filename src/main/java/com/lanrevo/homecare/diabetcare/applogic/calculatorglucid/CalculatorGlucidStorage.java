/*
 * Declares the DayMealAliment store that CalculatorGlucidUseCase uses: lookup by integer id, save
 * returning the stored entry, delete, list all, and clear.
 */
package com.lanrevo.homecare.diabetcare.applogic.calculatorglucid;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.List;

public interface CalculatorGlucidStorage {

    DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId);

    DayMealAliment saveDayMealAliment(DayMealAliment dayMealAliment);

    void deleteDayMealAliment(DayMealAliment dayMealAliment);

    List<DayMealAliment> allDayMealAliments();

    void clear();
}
