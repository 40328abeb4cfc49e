/*
 * Source of the days shown by the meal card, queried on every resume.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;

import java.util.List;

public interface MealCardController {
    //region public

    List<Day> days();

    //endregion
}
