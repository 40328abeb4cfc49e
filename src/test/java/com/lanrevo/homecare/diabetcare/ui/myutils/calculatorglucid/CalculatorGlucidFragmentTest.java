/*
 * Exercises the glucid calculator fragment opened from the drawer. setUp fills it through the
 * category and aliment screens with two weighed aliments and checks the total shown on the card.
 * The tests then carry that content into a day's meal through the day-meal screen. The
 * ActivityController kept in main lets a test pause and resume the main activity, which the tests
 * do before reading the card again. Lookups, layout and idling come from helpers shared with
 * MealCardFragmentTest.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid;

import static com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentTest.find;
import static com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentTest.idle;
import static com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentTest.layout;
import static com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditDayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentcategory.GlucidAlimentCategoryActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.alimentlist.GlucidAlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal.DayMealActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Date;

/** The glucid calculator as the drawer opens it, fed through its category and aliment screens. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorGlucidFragmentTest {

    /**
     * The application's component, taken after loginNewUser in setUp.
     */
    private AppComponent app;
    /**
     * Kept as a controller rather than an activity so pause and resume can be driven.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        app = NHCApplication.appComponent();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_util_calcul_glucids, 0);
        idle();
        // 50 g of bread at 56 % and 100 g of rice at 28 %: 28 g + 28 g.
        RecyclerView list = (RecyclerView) card().findViewById(R.id.listView);
        layout(list);
        // Tapping the card's first row starts the category screen; started() checks the intent's
        // target and builds that screen.
        list.getChildAt(0).performClick();
        Activity categories = started(main.get(), GlucidAlimentCategoryActivity.class);
        RecyclerView categoryList = (RecyclerView) categories.findViewById(R.id.listView);
        layout(categoryList);
        categoryList.getChildAt(0).performClick();
        Activity aliments = started(categories, GlucidAlimentActivity.class);
        // Each aliment row's binding exposes its aliment; only the two titles matched get a
        // weight, and every other row is left as it is.
        for (ViewDataBinding row : rows((RecyclerView) aliments.findViewById(R.id.listView))) {
            EditDayMealAlimentItemDataBinding aliment = (EditDayMealAlimentItemDataBinding) row;
            if (aliment.getAliment().getTitle().equals("Baguette")) {
                aliment.unit.setText("50");
            } else if (aliment.getAliment().getTitle().equals("Riz blanc cuit")) {
                aliment.unit.setText("100");
            }
        }
        // Validating the aliment screen and then pausing and resuming main is what the card needs
        // before it shows the new total.
        shadowOf(aliments).clickMenuItem(R.id.action_valid);
        main.pause().resume();
        idle();
        assertNotNull(find(card(), "56 g"));
    }

    /**
     * The calculator's two aliments are moved into lunch at 12:15. Breakfast keeps its one saved
     * aliment, lunch gets both with 56 g of glucids in all, and the calculator card falls back to
     * 0 g with a single list item.
     */
    @Test
    public void calculatorAlimentsCopiedIntoTheChosenMealThenCleared() throws Throwable {
        // A yoghurt already saved at breakfast stays there.
        long today = Converts.dayTimeOf(new Date());
        Day day = app.mealUseCase().dayForDayTime(today);
        // The first meal gets an hour of 8:00 before the filtered save; its identifier is then
        // read back from storage as the one to attach an aliment to.
        day.dayMeals().set(0, day.dayMeals().get(0).toBuilder().hour(Hour.create(8, 0)).build());
        app.mealUseCase().saveDay(app.mealUseCase().dayByFilteringValidDayMeal(day), false);
        Integer breakfast = app.mealUseCase().dayFromStorageForDayTime(today).dayMeals().get(0).identifier();
        // The first aliment dayMealAliments returns for breakfast is saved at 125 g; the later
        // asserts expect breakfast to still hold exactly that one.
        app.mealUseCase().saveDayMealAliments(Collections.singletonList(app.mealUseCase().dayMealAliments(breakfast, 3)
                .get(0).toBuilder().unitInGram(125f).build()), breakfast, 3);

        Activity dayMeals = openDayMeals();
        // The hour field opens a time picker; 12:15 is what the receiving meal must store.
        dayMeals.findViewById(R.id.hour).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(12, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView meals = (RecyclerView) dayMeals.findViewById(R.id.listView);
        layout(meals);
        // Row 1 of the meal list is the meal that receives the aliments, read back below as
        // dayMeals().get(1).
        meals.getChildAt(1).findViewById(R.id.titleButton).performClick();
        shadowOf(dayMeals).clickMenuItem(R.id.action_valid);

        assertTrue(dayMeals.isFinishing());
        Day saved = app.mealUseCase().dayForDayTime(today);
        assertEquals(1, saved.dayMeals().get(0).dayMealAliments().size());
        DayMeal lunch = saved.dayMeals().get(1);
        assertEquals(Hour.create(12, 15), lunch.hour());
        assertEquals(2, lunch.dayMealAliments().size());
        assertEquals(56f, app.mealUseCase().glucidValueOf(lunch), 0.001f);
        main.pause().resume();
        idle();
        assertNotNull(find(card(), "0 g"));
        assertEquals(1, ((RecyclerView) card().findViewById(R.id.listView)).getAdapter().getItemCount());
    }

    /**
     * Without an hour the validation is refused with the hour alert, the screen stays open and the
     * calculator still holds its two aliments.
     */
    @Test
    public void validWithoutHourShowsTheHourError() {
        Activity dayMeals = openDayMeals();
        RecyclerView meals = (RecyclerView) dayMeals.findViewById(R.id.listView);
        layout(meals);
        meals.getChildAt(1).findViewById(R.id.titleButton).performClick();
        shadowOf(dayMeals).clickMenuItem(R.id.action_valid);

        assertEquals(dayMeals.getString(R.string.alert_enter_hour),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(dayMeals.isFinishing());
        assertEquals(2, app.calculatorGlucidUseCase().currentDayMeal().dayMealAliments().size());
    }

    private Activity openDayMeals() {
        // The main activity's edit action starts the day-meal screen.
        shadowOf(main.get()).clickMenuItem(R.id.action_edit);
        return started(main.get(), DayMealActivity.class);
    }

    private View card() {
        // The container fragment's view is looked up on each call, so after pause and resume it is
        // read from the fragment then in place.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static Activity started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so each start can be read once; the assert
        // fails if the next start targets another screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
