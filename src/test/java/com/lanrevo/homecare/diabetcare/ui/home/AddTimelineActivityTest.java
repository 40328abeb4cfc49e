/*
 * Clicks each tile of the add screen and reads the intent that the activity's shadow records as
 * started next. The glycemia, bolus and event tiles open WeekMealTimeActivity with a Type under
 * "TYPE". The meal and catheter tiles put a TimelineType under "extras.type", and the sport tile
 * opens EditSportActivity. The second test builds TimelineItemActivity from the meal and catheter
 * intents and checks which fragment fills its container.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.CatheterChangeFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.WeekMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.sport.EditSportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The six tiles of the add screen, and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class AddTimelineActivityTest {

    private AddTimelineActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.loginNewUser();
        activity = Robolectric.setupActivity(AddTimelineActivity.class);
    }

    /**
     * `getNextStartedActivity` removes the intent it returns, so each click's intent is read once,
     * in click order. It returns null if the tile started nothing.
     */
    private Intent click(int tile) {
        activity.findViewById(tile).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsTarget() {
        // `weekTiles` and `types` are parallel: index i pairs a tile with the Type its intent must
        // carry. Both arrays must keep the same length and order.
        int[] weekTiles = {R.id.glycemia, R.id.bolus, R.id.event};
        Type[] types = {Type.TIME_LINE_GLYCEMIA, Type.TIME_LINE_BOLUS, Type.TIME_LINE_EVENT};
        for (int i = 0; i < weekTiles.length; i++) {
            Intent intent = click(weekTiles[i]);
            assertEquals(WeekMealTimeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getSerializableExtra("TYPE"));
        }
        // For these two tiles only the type extra is checked, not the component.
        assertEquals(TimelineItemActivity.TimelineType.MEAL_CARD, click(R.id.meal).getSerializableExtra("extras.type"));
        assertEquals(TimelineItemActivity.TimelineType.CATHETER_CHANGE, click(R.id.catheter).getSerializableExtra("extras.type"));
        assertEquals(EditSportActivity.class.getName(), click(R.id.sport).getComponent().getClassName());
    }

    @Test
    public void mealAndCatheterTilesShowTheirFragments() {
        activity.findViewById(R.id.meal).performClick();
        // Building the screen from the recorded intent passes the extras to its creation, so the
        // fragment is chosen by the type those extras carry.
        TimelineItemActivity meal = Robolectric.buildActivity(TimelineItemActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(meal.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeMealCardFragment);
        // The action bar title comes from the frag_meal_card string.
        assertEquals(activity.getString(R.string.frag_meal_card), meal.getSupportActionBar().getTitle());

        activity.findViewById(R.id.catheter).performClick();
        TimelineItemActivity catheter = Robolectric.buildActivity(TimelineItemActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The same route with CATHETER_CHANGE must put a CatheterChangeFragment in the container.
        assertTrue(catheter.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CatheterChangeFragment);
    }
}
