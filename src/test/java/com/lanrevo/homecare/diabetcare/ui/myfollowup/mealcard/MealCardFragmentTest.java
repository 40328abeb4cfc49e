/*
 * Tests the meal card opened from the drawer. The setup logs in a new user and opens the card;
 * today's list is found on the pager's last page. Tapping the first meal and then its "new" row
 * starts a screen, which the tests build from the intent. With no hour set, that is the hour
 * editor, which saves 12:30 and goes on to the category screen. With an hour set, the categories
 * open directly and lead to the aliment list, where the alphabet scrolls and amounts are entered.
 * The card then shows the glucid total and the saved aliments. The static helpers lay out, search
 * and collect rows.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditDayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentlist.AlimentActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.edithourmeal.EditHourMealActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The meal card as the drawer opens it, and the screens its "new" row leads to. */
@RunWith(RobolectricTestRunner.class)
public class MealCardFragmentTest {

    private AppComponent app;
    /**
     * The controller is kept, not only the activity, so tests can pause and resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        app = NHCApplication.appComponent();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_follow_up_card_meal, 0);
        // Lets the fragment switch queued by the drawer action run.
        idle();
    }

    @Test
    public void newOnAMealWithoutHourSavesTheHourThenOpensTheCategories() {
        Activity editor = startedFromNewRowOfFirstMeal(EditHourMealActivity.class);
        editor.findViewById(R.id.hour).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 12:30 on the dialog, confirmed by its positive button.
        picker.updateTime(12, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(editor).clickMenuItem(R.id.action_valid);

        assertTrue(editor.isFinishing());
        // Index 6 of lastSeptDays is read as today; its first meal now has the chosen hour.
        DayMeal saved = app.mealUseCase().lastSeptDays().get(6).dayMeals().get(0);
        assertEquals(Hour.create(12, 30), saved.hour());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlimentCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The category screen gets the saved meal's identifier.
        assertEquals(saved.identifier(), next.getSerializableExtra("DAY_MEAL_IDENTIFIER"));
    }

    @Test
    public void amountsSavedIntoAMealGiveItsGlucidTotalOnTheCard() throws Throwable {
        Day today = app.mealUseCase().lastSeptDays().get(6);
        int meals = today.dayMeals().size();
        // Copy of today's first meal with 8:00 as its hour, put back into the day's list.
        DayMeal meal = today.dayMeals().get(0).toBuilder().hour(Hour.create(8, 0)).build();
        today.dayMeals().set(0, meal);
        // The day is saved after dayByFilteringValidDayMeal; with an hour set, the first meal's
        // "new" row opens the categories directly.
        app.mealUseCase().saveDay(app.mealUseCase().dayByFilteringValidDayMeal(today), false);
        // Pausing and resuming reloads the card with the saved hour.
        main.pause().resume();
        idle();

        Activity categories = startedFromNewRowOfFirstMeal(AlimentCategoryActivity.class);
        RecyclerView categoryList = (RecyclerView) categories.findViewById(R.id.listView);
        // Layout attaches the category rows so the first can be clicked; it is checked below to be
        // "Féculents".
        layout(categoryList);
        categoryList.getChildAt(0).performClick();
        Intent alimentsIntent = shadowOf(categories).getNextStartedActivity();
        Activity aliments = Robolectric.buildActivity(AlimentActivity.class, alimentsIntent).setup().get();
        assertEquals("Féculents", ((TextView) aliments.findViewById(R.id.header)).getText().toString());
        // "L" brings "Lentilles cuites", the second aliment, under the header to the top.
        ((RecyclerView) aliments.findViewById(R.id.alphabet)).getChildAt(1).performClick();
        // Moves the clock one second so the scroll animation runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next frame draws the scroll where its animation has reached, its end by now.
        aliments.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        // Expected scroll: the header's height plus one size_72 row.
        assertEquals(aliments.findViewById(R.id.header).getHeight() + (int) aliments.getResources().getDimension(R.dimen.size_72),
                aliments.findViewById(R.id.scrollAliment).getScrollY());
        // 100 g of bread at 56 % and 200 g of pasta at 30 %; the other amounts stay empty.
        for (ViewDataBinding row : rows((RecyclerView) aliments.findViewById(R.id.listView))) {
            EditDayMealAlimentItemDataBinding aliment = (EditDayMealAlimentItemDataBinding) row;
            if (aliment.getAliment().getTitle().equals("Baguette")) {
                aliment.unit.setText("100");
            } else if (aliment.getAliment().getTitle().equals("Pâtes cuites")) {
                aliment.unit.setText("200");
            }
        }
        shadowOf(aliments).clickMenuItem(R.id.action_valid);
        assertTrue(aliments.isFinishing());

        // Back on the card, the meal opened before is opened again with its aliments.
        main.pause().resume();
        idle();
        RecyclerView list = todayList();
        View card = main.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // 100 g × 56 % + 200 g × 30 % = 56 + 60 = 116 g, shown on the card.
        assertNotNull(find(card, "116 g"));
        assertNotNull(find(list, "100 g"));
        assertNotNull(find(list, "200 g"));
        // The headers, the "new" row and the two aliments: the empty amounts are not saved.
        assertEquals(meals + 3, list.getAdapter().getItemCount());
    }

    /** Opens today's first meal on the card, taps its "new" row and starts the screen it asks for. */
    private Activity startedFromNewRowOfFirstMeal(Class<? extends Activity> expected) {
        RecyclerView list = todayList();
        // Child 0 is the first meal's header; tapping it opens the meal.
        list.getChildAt(0).performClick();
        // Laying out again attaches the rows the tap added.
        layout(list);
        // Child 1, just below the header, is the "new" row.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The meal list of the page shown, today's, laid out. */
    private RecyclerView todayList() {
        View root = main.get().getSupportFragmentManager().findFragmentById(R.id.container).getView();
        MealCardFragmentDataBinding card = DataBindingUtil.getBinding(root);
        // Laying out the root makes the pager attach its pages.
        layout(root);
        ViewPager pager = card.viewpager;
        DayAdapter days = (DayAdapter) pager.getAdapter();
        // Today's page is the last.
        assertEquals(days.getCount() - 1, pager.getCurrentItem());
        DayMealAdapter meals = days.dayMealAdapterAtDayPosition(pager.getCurrentItem());
        // Pages are not in child order, so today's list is found by its adapter.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i).findViewById(R.id.listView);
            if (list.getAdapter() == meals) {
                layout(list);
                return list;
            }
        }
        throw new AssertionError("today's page is not shown");
    }

    /**
     * Returns the data binding of each row attached after layout; rows not attached are left out.
     */
    public static List<ViewDataBinding> rows(RecyclerView list) {
        layout(list);
        List<ViewDataBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((ViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).dataBinding);
        }
        return rows;
    }

    /**
     * Measures and lays out at exactly 1080 × 20000 px, so lists attach rows however small the
     * window is.
     */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; null when none
     * matches.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs all tasks queued on the main looper.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
