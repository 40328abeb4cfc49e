/*
 * Implements the aliment list controller. It delegates loading, sorting, indexing and saving of
 * the aliments of one day meal and category to MealUseCase. It also opens the custom aliment
 * editor from the hosting activity.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist;

import android.app.Activity;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlphabetIndexer;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment.EditCustomAlimentActivity;

import java.util.List;

public class DefaultAlimentController implements AlimentController
{
    private final Activity activity;
    private final MealUseCase mealUseCase;
    
    public DefaultAlimentController(Activity activity, MealUseCase mealUseCase)
    {
        this.activity = activity;
        this.mealUseCase = mealUseCase;
    }

    @Override
    public List<DayMealAliment> sortedDayMealAliments(Integer dayMealId, Integer categoryId)
    {
        // The use case sorts the loaded list in place, so callers receive it already ordered.
        List<DayMealAliment> retour = mealUseCase.dayMealAliments(dayMealId, categoryId);
        mealUseCase.sortDayMealAliments(retour);
        return retour;
    }

    @Override
    public List<AlphabetIndexer> alphabetIndexers(List<DayMealAliment> dayMealAliments)
    {
        return mealUseCase.alphabetIndexers(dayMealAliments);
    }

    @Override
    public void onSaveDayMealAliments(List<DayMealAliment> dayMealAliments, Integer dayMealId, Integer categoryId)
    {
        mealUseCase.saveDayMealAliments(dayMealAliments, dayMealId, categoryId);
    }

    @Override
    public void onCustomDayMealItemSelect(final Integer dayMealId, DayMealAliment dayMealAliment)
    {
        // Only the aliment is handed over; the editor receives its identifier number in the intent
        // extras and reloads the aliment itself when it is created.
        activity.startActivity(EditCustomAlimentActivity.intentOf(activity, EditCustomAlimentActivity.class, dayMealAliment.aliment()));
    }
}
