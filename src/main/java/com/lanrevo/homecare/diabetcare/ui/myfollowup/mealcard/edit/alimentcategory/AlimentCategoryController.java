/*
 * Operations the category screen delegates: fetching the categories to list, and handling a
 * category tap or the add button for a day meal.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;

import java.util.List;

public interface AlimentCategoryController {
    List<AlimentCategory> alimentCategories();
    void onSelectAlimentCategoryItem(Integer dayMealId, AlimentCategory alimentCategory);
    void onAddClick(Integer dayMealId);
}
