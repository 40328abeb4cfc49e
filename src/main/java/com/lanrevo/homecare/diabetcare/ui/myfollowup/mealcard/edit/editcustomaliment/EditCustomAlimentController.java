/*
 * Defines what the custom aliment editor needs from the meal layer: the category list, lookups of
 * an aliment or a day-meal aliment by identifier, and the delete and save actions.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.List;

public interface EditCustomAlimentController
{
    List<AlimentCategory> alimentCategories();
    DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId);
    Aliment aliment(Aliment.Identifier alimentId);
    void onDeleteAliment(Aliment aliment);
    void onSaveAliment(Aliment aliment);
}
