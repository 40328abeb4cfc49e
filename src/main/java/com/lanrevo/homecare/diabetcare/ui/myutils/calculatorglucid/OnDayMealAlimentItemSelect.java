/*
 * Callback for taps on the calculator list: one method for the add row and one for an existing
 * aliment row, each given the day, the meal and the tapped position.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

public interface OnDayMealAlimentItemSelect {

  public void onNewItemSelect(Day day, DayMeal dayMeal, int itemPosition);

  public void onDayMealAlimentItemSelect(Day day, DayMeal dayMeal, AlimentCategory alimentCategory, DayMealAliment dayMealAliment, int itemPosition);
}
