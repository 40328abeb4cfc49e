/*
 * Backs the calculator's aliment list with a controller for the shared AlimentActivity. Entries
 * for a category are read from the calculator use case and ordered and indexed through the meal
 * use case. Edits are saved back to the calculator use case, and custom entries open
 * EditCustomGlucidAlimentActivity on their aliment.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentlist;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.AlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.AlimentController;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.editcustomaliment.EditCustomGlucidAlimentActivity;

import java.util.List;

public class GlucidAlimentActivity extends AlimentActivity {
    @Override
    protected AlimentController createAlimentController() {
        return new AlimentController() {
            @Override
            public List<DayMealAliment> sortedDayMealAliments(Integer dayMealId, Integer categoryId) {
                // Only categoryId selects the rows, and the list is fetched again from the
                // calculator use case on each call.
                List<DayMealAliment> dayMealAliments =
                        appComponent().calculatorGlucidUseCase().
                                dayMealAlimentsForAlimentCategoryId(categoryId);
                // No result from this call is kept: the list handed in is the one returned, so its
                // order is whatever sortDayMealAliments leaves in it.
                appComponent().mealUseCase().sortDayMealAliments(dayMealAliments);
                return dayMealAliments;
            }

            @Override
            public List<AlphabetIndexer> alphabetIndexers(List<DayMealAliment> dayMealAliments) {
                return appComponent().mealUseCase().alphabetIndexers(dayMealAliments);
            }

            @Override
            public void onSaveDayMealAliments(List<DayMealAliment> dayMealAliments,
                                              Integer dayMealId,
                                              Integer categoryId) {
                // Writes go to the calculator use case only; the meal use case that orders and
                // indexes this screen's rows receives nothing here.
                appComponent().calculatorGlucidUseCase().saveDayMealAliments(dayMealAliments);
            }

            @Override
            public void onCustomDayMealItemSelect(Integer dayMealId,
                                                  DayMealAliment dayMealAliment) {
                // Opens the editor on this entry's aliment, in the same slot that the category
                // screen's add action fills with null.
                startActivity(EditCustomGlucidAlimentActivity.intentOf(GlucidAlimentActivity.this,
                        EditCustomGlucidAlimentActivity.class, dayMealAliment.aliment()));
            }
        };
    }
}
