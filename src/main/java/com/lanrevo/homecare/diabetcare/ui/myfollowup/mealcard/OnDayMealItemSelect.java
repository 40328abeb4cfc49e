/*
 * Callbacks DayMealAdapter fires from its three row kinds. A meal header toggle passes the new
 * open state and the header's index in the flat list. A tap on the new-entry row passes the day
 * and meal. An aliment tap passes its meal and its looked-up category.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

public interface OnDayMealItemSelect {

    //region public

    void onHeaderItemSelect(Day day, DayMeal dayMeal, boolean open, int headerPosition);

    void onNewItemSelect(Day day, DayMeal dayMeal);

    void onDayMealAlimentItemSelect(Day day, DayMeal dayMeal, AlimentCategory alimentCategory, DayMealAliment
            dayMealAliment);

    //endregion
}
