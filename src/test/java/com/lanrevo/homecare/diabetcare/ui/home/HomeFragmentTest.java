/*
 * Checks the home timeline shown by MainActivity, feeding it data through the same use cases the
 * editors call. Setup logs a new user in and stores glycemia targets. `saveGlycemia` stores a
 * measure for today on meal time 1 and returns the last stored measure. `rows` lays out the
 * timeline list and collects the data binding of each attached row, `row` picks the first binding
 * of a class, and `showsText` searches a view tree for visible text. The tests cover the colour
 * and level flags of a measure card, the editors opened by each row's edit button, and the add
 * button.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.EditDayMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type;
import com.lanrevo.homecare.diabetcare.ui.sport.EditSportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The home timeline as MainActivity opens it, fed through the use cases as the editors save. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Assigned in setup after the login, so the use cases reached through it act on that new
     * user's data.
     */
    private AppComponent app;

    @Before
    public void setUp() throws Throwable {
        TestApp.loginNewUser();
        app = NHCApplication.appComponent();
        // Before-meal target 0.8-1.2 g/L: 2.5 g/L is far above it.
        app.glycemiaObjectifUseCase().glycemiaObjectif(GlycemiaObjectif.builder().unit(GlycemiaObjectif.Unit.GRAMS_PER_LIT)
                .threshold(3f).beforeMealFrom(0.8f).beforeMealTo(1.2f).afterMealFrom(1.2f).afterMealTo(1.8f)
                .bedTimeFrom(1f).bedTimeTo(1.4f).build());
        // Meal time 1 must be a before-meal time, so the before-meal range decides the levels the
        // tests expect. If it were not, 2.5 and 1.0 would be compared against another range.
        assertEquals(MealTime.Time.BEFORE, app.followUpUseCase().mealTime(1).time());
    }

    private DayMealTime saveGlycemia(float value, String comment) {
        // `Converts.dayTimeOf(new Date())` places the measure on today, which the timeline shows.
        app.followUpUseCase().saveDayMealTime(DayMealTime.builder().dayTime(Converts.dayTimeOf(new Date()))
                .mealTimeIdentifier(1).glycemiaGramPerLiter(value).comment(comment).updatedAt(new Date()).build());
        // The last element is taken as the one just saved. If the list were empty, `get(-1)` would
        // throw.
        List<DayMealTime> saved = app.followUpUseCase().dayMealTimes();
        return saved.get(saved.size() - 1);
    }

    /** The bindings of the timeline rows, all laid out. */
    private static List<ViewDataBinding> rows(ActivityController<MainActivity> controller) {
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.listView);
        // An exact 1080 by 20000 size makes the list lay out many rows at once. Only attached
        // children are collected, so rows past that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<ViewDataBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each holder is cast to the app's `ViewHolder` to reach its binding. A holder of any
            // other type would throw a ClassCastException here.
            rows.add(((ViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).dataBinding);
        }
        return rows;
    }

    /**
     * Returns the first binding of the requested class, or null when none matches. The first test
     * uses that null to show that no card exists before saving.
     */
    private static <T> T row(List<ViewDataBinding> rows, Class<T> type) {
        for (ViewDataBinding row : rows) {
            if (type.isInstance(row)) {
                return type.cast(row);
            }
        }
        return null;
    }

    /**
     * Searches depth first and stops at the first shown match.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // A matching TextView counts only when `isShown` is true, meaning it and all its
            // ancestors are visible.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void savedGlycemiaShowsInTheTimelineWithItsValueAndTheUsersColour() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing is saved yet, so no measure card may appear.
        assertNull(row(rows(controller), HomeDayMealTimeItemDataBinding.class));

        // Typed while the timeline is in the background: it shows once the screen comes back.
        saveGlycemia(2.5f, null);
        controller.pause().resume();
        List<ViewDataBinding> rows = rows(controller);

        // The list opens with a section row ahead of the entries.
        assertTrue(rows.get(0) instanceof HomeSectionDataBinding);
        HomeDayMealTimeItemDataBinding card = row(rows, HomeDayMealTimeItemDataBinding.class);
        assertTrue(showsText(card.getRoot(), "2.5"));
        // 2.5 above the 0.8–1.2 target sets the very-high flag. The card takes the user's
        // hyperglycemia colour, parsed from its stored hex.
        assertTrue(card.getIsVeryHigh());
        assertEquals(Color.parseColor(app.colorUseCase().color(UserColor.Type.HYPERGLYCEMIA).hex()), card.getColor());
    }

    @Test
    public void inTargetGlycemiaKeepsThePlainTextColour() {
        // 1.0 lies inside 0.8–1.2, so only the in-target flag may be set.
        saveGlycemia(1f, null);
        HomeDayMealTimeItemDataBinding card = row(rows(Robolectric.buildActivity(MainActivity.class).setup()), HomeDayMealTimeItemDataBinding.class);
        assertTrue(card.getIsOk());
        assertFalse(card.getIsVeryHigh() || card.getIsHigh() || card.getIsLow() || card.getIsVeryLow());
        // The card's colour must be this fixed opaque value, not one of the user's colours.
        assertEquals(0xFF212121, card.getColor());
    }

    @Test
    public void editButtonsOpenTheEditorOfTheirEntry() {
        // The comment makes the measure show a second, event row besides its measure card.
        DayMealTime measure = saveGlycemia(1.1f, "Malaise après le sport");
        // The first catalog sport is used, so an empty catalog would make `get(0)` throw.
        UserSport sport = app.sportUseCase().save(UserSport.builder().sportIdentifier(app.sportUseCase().sports().get(0).identifier())
                .hour(Hour.create(1, 30)).updatedAt(new Date()).build());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<ViewDataBinding> rows = rows(controller);

        row(rows, HomeDayMealTimeItemDataBinding.class).edit.performClick();
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditDayMealTimeActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the saved measure's identifier under "DAY_MEAL_TIME_ID" and opens in
        // FOLLOW_UP mode.
        assertEquals(measure.identifier(), edit.getSerializableExtra("DAY_MEAL_TIME_ID"));
        assertEquals(Type.FOLLOW_UP, edit.getSerializableExtra(EditDayMealTimeActivity.TYPE));

        HomeDayMealTimeEventItemDataBinding events = row(rows, HomeDayMealTimeEventItemDataBinding.class);
        assertTrue(showsText(events.getRoot(), "Malaise après le sport"));
        // The event row's edit button sends TIME_LINE_EVENT as the type instead.
        events.edit.performClick();
        assertEquals(Type.TIME_LINE_EVENT, shadowOf(controller.get()).getNextStartedActivity().getSerializableExtra(EditDayMealTimeActivity.TYPE));

        HomeSportItemDataBinding sportRow = row(rows, HomeSportItemDataBinding.class);
        // A saved sport must produce its own row, whose edit button opens EditSportActivity.
        assertNotNull(sportRow);
        sportRow.edit.performClick();
        assertEquals(EditSportActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addButtonOpensTheAddScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The add button starts AddTimelineActivity.
        activity.findViewById(R.id.add).performClick();
        assertEquals(AddTimelineActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
