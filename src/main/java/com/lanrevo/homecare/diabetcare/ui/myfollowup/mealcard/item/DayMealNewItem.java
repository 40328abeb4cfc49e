/*
 * Meal card list item that has only a view type and holds null as its data.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.item;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.ui.common.Item;

public class DayMealNewItem extends Item<Aliment> {

    public DayMealNewItem(int viewType) {
        super(viewType, null);
    }
}
