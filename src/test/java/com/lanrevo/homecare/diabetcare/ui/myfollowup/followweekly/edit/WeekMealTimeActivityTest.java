/*
 * Checks the week follow-up screen: it opens on page 6, a tap on a meal time header in that page's
 * list opens its rows, and the "new" row starts the meal time editor without a DAY_MEAL_TIME_ID
 * extra. After a pause and resume, which replays coming back from the editor, the list has one
 * more item than before any header was opened, so the same meal time is shown opened again.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayMealTimeItemLineDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeekMealTimeActivityTest {

    @Test
    public void newRowOpensTheEditorAndTheOpenedMealTimeReopensOnReturn() throws Exception {
        TestApp.loginNewUser();
        ActivityController<WeekMealTimeActivity> controller = Robolectric.buildActivity(WeekMealTimeActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        idle();
        // Page 6 is the one the test treats as today.
        assertEquals(6, pager.getCurrentItem());

        RecyclerView today = todayList(pager);
        // Item count before any meal time is opened.
        int headers = today.getAdapter().getItemCount();
        // Position 1 is a meal time header; tapping it puts that meal time's rows right below it,
        // at position 2.
        today.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The opened meal time has no entry yet: its only row is "new".
        DayExpandableAdapter.ItemViewHolder row = (DayExpandableAdapter.ItemViewHolder) today.findViewHolderForAdapterPosition(2);
        ((DayMealTimeItemLineDataBinding) row.dataBinding).containerNewDayMealTime.getRoot().performClick();

        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditDayMealTimeActivity.class.getName(), edit.getComponent().getClassName());
        assertNull(edit.getSerializableExtra("DAY_MEAL_TIME_ID"));

        // Pausing and resuming reloads the list as it does on return from the editor.
        controller.pause().resume();
        idle();
        // One extra item: the reopened meal time's single "new" row.
        assertEquals(headers + 1, todayList(pager).getAdapter().getItemCount());
    }

    /**
     * The pager keeps neighbouring pages as children in no fixed order, so the current page's list
     * is found by matching its adapter rather than by child index.
     */
    private static RecyclerView todayList(ViewPager pager) {
        DayExpandableAdapter adapter = ((DaysPagerAdapter) pager.getAdapter()).adapterAt(pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.listView);
            if (list.getAdapter() == adapter) {
                return list;
            }
        }
        // Fails the test when the current page's list is not among the pager's children.
        throw new AssertionError("no list for today");
    }

    /**
     * Runs every task queued on the main looper, such as posted list updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
