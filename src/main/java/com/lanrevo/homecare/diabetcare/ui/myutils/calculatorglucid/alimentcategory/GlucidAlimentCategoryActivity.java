/*
 * Plugs a controller into the shared AlimentCategoryActivity to drive the carbohydrate
 * calculator's category screen. Categories come from the meal use case. Choosing one opens
 * GlucidAlimentActivity for that category, and the add action opens
 * EditCustomGlucidAlimentActivity.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentcategory;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryController;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentlist.GlucidAlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.editcustomaliment.EditCustomGlucidAlimentActivity;

import java.util.List;

public class GlucidAlimentCategoryActivity extends AlimentCategoryActivity {
    @Override
    protected AlimentCategoryController createAlimentCategoryController() {
        return new AlimentCategoryController() {
            @Override
            public List<AlimentCategory> alimentCategories() {
                return appComponent().mealUseCase().alimentCategories();
            }

            @Override
            public void onSelectAlimentCategoryItem(Integer dayMealId, AlimentCategory alimentCategory) {
                // Both the day-meal id and the chosen category are passed on to the aliment list.
                startActivity(GlucidAlimentActivity.intentOf(GlucidAlimentCategoryActivity.this, GlucidAlimentActivity.class,
                        dayMealId, alimentCategory));
            }

            @Override
            public void onAddClick(Integer dayMealId) {
                // dayMealId is not passed on here, and null fills the slot where
                // GlucidAlimentActivity passes an existing aliment.
                startActivity(EditCustomGlucidAlimentActivity.intentOf(GlucidAlimentCategoryActivity.this,
                        EditCustomGlucidAlimentActivity.class, null));
            }
        };
    }
}
