/*
 * Header item for the meal card list that carries one DayMeal under a given view type.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.item;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.ui.common.HeaderItem;

public class DayMealItem extends HeaderItem<DayMeal> {

    public DayMealItem(int viewType, DayMeal data) {
        super(viewType, data);
    }
}
