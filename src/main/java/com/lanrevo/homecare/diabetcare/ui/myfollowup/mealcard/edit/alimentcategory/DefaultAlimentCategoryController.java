/*
 * Implements the category screen's controller on top of the meal use case and the hosting
 * activity. Categories come straight from the use case. A category tap opens the aliment list for
 * that day meal and category, and the add button opens the custom aliment editor.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory;

import android.app.Activity;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.AlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment.EditCustomAlimentActivity;

import java.util.List;

public class DefaultAlimentCategoryController implements AlimentCategoryController{
    private final  MealUseCase mealUseCase;
    /**
     * Used both as the context for building intents and to start each next screen.
     */
    private final Activity activity;

    public DefaultAlimentCategoryController(Activity activity,MealUseCase mealUseCase) {
        this.mealUseCase = mealUseCase;
        this.activity = activity;
    }

    @Override
    public List<AlimentCategory> alimentCategories() {
        return mealUseCase.alimentCategories();
    }

    @Override
    public void onSelectAlimentCategoryItem(Integer dayMealId, AlimentCategory alimentCategory) {
        // AlimentActivity.intentOf reads the category's id and title, so alimentCategory must not
        // be null here.
        activity.startActivity(AlimentActivity.intentOf(activity,AlimentActivity.class,dayMealId,alimentCategory));
    }

    @Override
    public void onAddClick(Integer dayMealId) {
        activity.startActivity(EditCustomAlimentActivity.intentOf(activity,EditCustomAlimentActivity.class,null));
    }
}
