/*
 * Gives the calculator its own screen for creating and editing custom aliments, built on
 * EditCustomAlimentActivity. Aliments and the category list are read from and written to the meal
 * use case. The day-meal entries that use an aliment are held by the calculator use case. So each
 * save or delete touches both stores: first the aliment through the meal use case, then the
 * calculator entries that carry it.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.editcustomaliment;

import android.os.Bundle;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment.EditCustomAlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment.EditCustomAlimentController;

import java.util.List;

public class EditCustomGlucidAlimentActivity extends EditCustomAlimentActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a screen view under a fixed name every time the activity is created, and that
        // includes re-creation after a configuration change.
        NHCApplication.trackScreenView("caclulateur_nouvel_aliment");

    }

    @Override
    protected EditCustomAlimentController createEditCustomAlimentController() {
        return new EditCustomAlimentController() {
            @Override
            public List<AlimentCategory> alimentCategories() {
                return appComponent().mealUseCase().alimentCategories();
            }

            @Override
            public DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId) {
                // Entries are looked up in the calculator use case, not in the meal use case that
                // serves aliments and categories.
                return appComponent().calculatorGlucidUseCase().
                        dayMealAlimentForId(dayMealAlimentId);
            }

            @Override
            public Aliment aliment(Aliment.Identifier alimentId) {
                return appComponent().mealUseCase().aliment(alimentId);
            }

            @Override
            public void onDeleteAliment(Aliment aliment) {
                appComponent().mealUseCase().deleteAliment(aliment);
                // The calculator's entries for the aliment are removed after the aliment itself is
                // deleted from the meal use case.
                appComponent().calculatorGlucidUseCase().deleteAllDayMealAlimentWith(aliment);
            }

            @Override
            public void onSaveAliment(Aliment aliment) {
                appComponent().mealUseCase().saveAliment(aliment);
                // The calculator's entries that carry this aliment are saved too, after the
                // aliment itself is written.
                appComponent().calculatorGlucidUseCase().saveAllDayMealAlimentWith(aliment);
            }
        };
    }
}
