/*
 * Walks a catheter change from the list to storage and back. The test starts TimelineItemActivity
 * for CATHETER_CHANGE and opens today's first meal time in the day pager. Tapping the meal time's
 * "new" row opens EditCatheterMealTimeActivity, where the test fills in the place and hands back a
 * reminder as the alert screen would, then validates. It checks the stored DayCatheter and its
 * alert through FollowUpUseCase and the alert DAO, and finally the rows shown after a resume.
 * `todayList` finds the list shown by the pager's current page, and `line` reads a row binding
 * from it.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivity;
import com.lanrevo.homecare.diabetcare.ui.home.TimelineItemActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayCatheterItemLineDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.EditCatheterMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.EditCatheterMealTimeActivityDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatheterChangeFragmentTest {

    @Test
    public void changeSavedFromTheEditorShowsOnItsDay() throws Exception {
        TestApp.loginNewUser();
        // Started from the application context, so the application's shadow records the intent.
        TimelineItemActivity.start(RuntimeEnvironment.getApplication(), TimelineItemActivity.TimelineType.CATHETER_CHANGE);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TimelineItemActivity> controller = Robolectric.buildActivity(TimelineItemActivity.class, start).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        idle();
        // The pager must open on page 6, which `todayList` then treats as today.
        assertEquals(6, pager.getCurrentItem());

        // first meal time of today: open it, its only row is "new"
        todayList(pager).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Running the looper first lets the expansion reach the list before its holders are read.
        line(todayList(pager), 1).containerNewDayMealTime.getRoot().performClick();
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EditCatheterMealTimeActivity.class.getName(), edit.getComponent().getClassName());

        EditCatheterMealTimeActivity editor = Robolectric.buildActivity(EditCatheterMealTimeActivity.class, edit).setup().get();
        // The first child of the content view is the inflated layout root, and `getBinding`
        // returns the binding attached to it.
        EditCatheterMealTimeActivityDataBinding form = DataBindingUtil.getBinding(((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
        form.inputCatheter.setText("Ventre gauche");
        form.containerAlert.performClick();
        Intent alert = shadowOf(editor).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());
        // The reminder is three days ahead: 3 × 24 × 3600 × 1000 = 259,200,000 ms.
        Date reminder = new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000);
        // Delivers the result to the editor as if AlertActivity had returned it. Only the first
        // reminder and its alarm flag are set.
        shadowOf(editor).receiveResult(alert, Activity.RESULT_OK, new Intent()
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_DATE, reminder)
                .putExtra(AlertActivity.EXTRA_RESULT_ALERT_1_HAS_ALARM, true));
        // The valid action saves the change and finishes the editor.
        shadowOf(editor).clickMenuItem(R.id.action_valid);
        assertTrue(editor.isFinishing());

        FollowUpUseCase followUp = NHCApplication.appComponent().followUpUseCase();
        long today = Converts.dayTimeOf(new Date());
        // The identifier of today's first meal time, the same one tapped in the list.
        Integer mealTimeId = followUp.daysFrom(today, 1).get(0).mealTimeFollowUps().get(0).mealTime().identifier();
        List<DayCatheter> saved = followUp.dayCathetersForDayTime(today, mealTimeId);
        assertEquals(1, saved.size());
        assertEquals("Ventre gauche", saved.get(0).placeChange());
        // The saved change points to its alert through `firstAlertIdentifier`, and that alert must
        // hold the reminder date.
        assertEquals(reminder, DatabaseManager.getInstance().getAlertDao().select(saved.get(0).firstAlertIdentifier()).getDate());

        // back on the list, the opened meal time opens again: the change, then the "new" row
        controller.pause().resume();
        // The list reloads after the resume; running the looper lets that reach its rows.
        idle();
        DayCatheterItemLineDataBinding change = line(todayList(pager), 1);
        assertEquals(View.VISIBLE, change.containerDayCatheter.getRoot().getVisibility());
        // The row shows the change's `updatedAt`, formatted with the day_month_year_date_format
        // string.
        assertEquals(Converters.stringOf(saved.get(0).updatedAt(), editor.getString(R.string.day_month_year_date_format)),
                change.containerDayCatheter.inputDate.getText().toString());
        assertEquals(View.VISIBLE, line(todayList(pager), 2).containerNewDayMealTime.getRoot().getVisibility());
    }

    private static DayCatheterItemLineDataBinding line(RecyclerView list, int position) {
        // Assumes the holder at this position is an ItemViewHolder. If the position is not laid
        // out, the lookup gives null and reading `dataBinding` throws a NullPointerException.
        return (DayCatheterItemLineDataBinding) ((DayExpandableAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position)).dataBinding;
    }

    private static RecyclerView todayList(ViewPager pager) {
        // The pager keeps several pages as children, so the list is matched by its adapter
        // instance for the current page, not by child index.
        DayExpandableAdapter adapter = ((DaysPagerAdapter) pager.getAdapter()).adapterAt(pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.listView);
            if (list.getAdapter() == adapter) {
                return list;
            }
        }
        // Reached only when no child page uses the current page's adapter.
        throw new AssertionError("no list for today");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
