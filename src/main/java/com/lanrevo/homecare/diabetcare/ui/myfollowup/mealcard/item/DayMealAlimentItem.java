/*
 * List item for the meal card that carries one Aliment under a given view type.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.item;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.ui.common.Item;

public class DayMealAlimentItem extends Item<Aliment> {

    public DayMealAlimentItem(int viewType, Aliment data) {
        super(viewType, data);
    }
}
