/*
 * Backs the custom aliment editor by forwarding each query and action straight to MealUseCase,
 * holding no state beyond that use case. The activity reaches it only through the
 * EditCustomAlimentController interface, so another implementation can take its place.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.editcustomaliment;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.AlimentCategory;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase;

import java.util.List;

public class DefaultEditCustomAlimentController implements EditCustomAlimentController
{
    private final MealUseCase mealUseCase;

    public DefaultEditCustomAlimentController(MealUseCase mealUseCase)
    {
        this.mealUseCase = mealUseCase;
    }

    @Override
    public List<AlimentCategory> alimentCategories()
    {
        return mealUseCase.alimentCategories();
    }

    @Override
    public DayMealAliment dayMealAlimentForId(Integer dayMealAlimentId)
    {
        return mealUseCase.dayMealAliment(dayMealAlimentId);
    }

    @Override
    public Aliment aliment(Aliment.Identifier alimentId)
    {
        return mealUseCase.aliment(alimentId);
    }

    @Override
    public void onDeleteAliment(Aliment aliment)
    {
        // Deletion and saving are delegated as they are; the activity calls finish right after
        // each, so the screen closes once the call returns.
        mealUseCase.deleteAliment(aliment);
    }

    @Override
    public void onSaveAliment(Aliment aliment)
    {
        mealUseCase.saveAliment(aliment);
    }
}
