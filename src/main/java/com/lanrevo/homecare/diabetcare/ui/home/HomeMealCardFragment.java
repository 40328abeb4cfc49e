package com.lanrevo.homecare.diabetcare.ui.home;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardController;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragment;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The meal card opened from the timeline's add screen: it shows today only, to add a meal to it.
 */
public class HomeMealCardFragment extends MealCardFragment {

    @Override
    protected MealCardController create() {
        return new MealCardController() {
            @Override
            public List<Day> days() {
                return Collections.singletonList(appComponent().mealUseCase().dayForDayTime(Converts.dayTimeOf(new Date())));
            }
        };
    }
}
