/*
 * Callback the category adapter fires with the day meal id and the tapped category.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;

public interface OnAlimentCategoryItemSelect {
    void onSelect(Integer dayMealId, AlimentCategory alimentCategory);
}
