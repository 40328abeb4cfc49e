/*
 * Callback for selecting a customized aliment row within a given day meal.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

public interface OnCustomDayMealAlimentItemSelect
{
    void onSelect(Integer dayMealId, DayMealAliment dayMealAliment);
}
