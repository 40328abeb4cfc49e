/*
 * Shows the last seven days as ViewPager pages, each page an expandable list of meal-time
 * follow-ups, and opens EditDayMealTimeActivity to add or edit an entry. onCreate sets up the
 * layout, the toolbar and an optional title from the intent. onResume reloads the days from the
 * follow-up use case and replaces the pager adapter on every call, so returning from the editor
 * shows fresh data. The listener records which header is expanded, and onResume uses that position
 * together with the previous page index to restore the page and the open group after the adapter
 * is swapped. The Type extra is forwarded unchanged to the editor.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;

import java.util.Date;
import java.util.List;

public class WeekMealTimeActivity extends BaseActivity {

    private static final String TAG = "WeekMealTimeActivity";

    private static final String TITLE = "TITLE";

    /**
     * The title may be null, in which case onCreate keeps the toolbar's default title; the type is
     * stored as a Serializable under "TYPE", which type() reads back.
     */
    public static Intent intentOf(Activity activity, String title, Type type){
        return new Intent(activity, WeekMealTimeActivity.class)
                .putExtra(TITLE, title)
                .putExtra("TYPE", type);
    }

    private WeekMealTimeActivityDataBinding dataBinding;

    /**
     * Position of the most recently expanded header, or null once a header is collapsed; it
     * persists across onResume calls and is used to expand that group again.
     */
    private Integer openedMealTimeFollowUpPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_followup_week_meal_time);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title = getIntent().getStringExtra(TITLE);
        if(title != null){
            getSupportActionBar().setTitle(title);
        }

        // fixed view pager margin size
        dataBinding.viewpager.setPageMargin((int)getResources().getDimension(R.dimen.size_8));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Day values are counted in whole days here, so if today is 100 the request below starts
        // at 94 and asks for 7 values, 94 through 100.
        long todayDayTime = Converts.dayTimeOf(new Date());

        // the last seven days, today included
        List<Day> days = appComponent().followUpUseCase().daysFrom(todayDayTime - 6L, 7L);
        Log.d(TAG, "on create days: " + days);

        final DaysPagerAdapter daysPagerAdapter = new FollowWeeklyDaysPagerAdapter(days, appComponent().followUpUseCase(), new DayExpandableAdapter.OnSelectItemListener<DayMealTime>() {
            @Override
            public void onSelectHeaderItem(Day day, MealTimeFollowUp mealTimeFollowUp, boolean isOpened, int position) {
                // Collapsing any header clears the stored position, so only the latest open group
                // can be restored.
                openedMealTimeFollowUpPosition = isOpened ? position : null;
            }

            @Override
            public void onSelectNewItem(Day day, MealTimeFollowUp mealTimeFollowUp){
                // Unlike onSelectDayItem, this passes null for the entry identifier and takes its
                // dayTime from the day rather than from an item.
                startActivity(EditDayMealTimeActivity.intentOf(WeekMealTimeActivity.this, day.dayTime(), null, mealTimeFollowUp.mealTime().identifier(), type()));
            }

            @Override
            public void onSelectDayItem(Day day, MealTimeFollowUp mealTimeFollowUp, DayMealTime dayItem) {
                startActivity(EditDayMealTimeActivity.intentOf(WeekMealTimeActivity.this, dayItem.dayTime(), dayItem.identifier(), mealTimeFollowUp.mealTime().identifier(), type()));
            }
        });

        // reset adapter
        // save current page position
        Integer oldSelectedPagePosition = (dataBinding.viewpager.getAdapter() == null) ? null : dataBinding.viewpager.getCurrentItem();
        // The page index is read before setAdapter; a null previous adapter marks the first
        // resume, when there is no page to restore.
        dataBinding.viewpager.setAdapter(daysPagerAdapter);

        if(oldSelectedPagePosition != null) {
            // restore page and item position
            dataBinding.viewpager.setCurrentItem(oldSelectedPagePosition);

            final Integer integer = oldSelectedPagePosition;
            // A zero delay still defers the runnable until after the current UI-thread work, so
            // the new adapter's pages exist before expand is called on one of them.
            dataBinding.viewpager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Expansion is skipped if the pager has moved off the saved page in the
                    // meantime, or if no header was open.
                    if(dataBinding.viewpager.getCurrentItem() == integer && openedMealTimeFollowUpPosition != null) {
                        DayExpandableAdapter adapter = ((DaysPagerAdapter)dataBinding.viewpager.getAdapter()).adapterAt(integer);
                        adapter.expand(openedMealTimeFollowUpPosition);
                    }
                }
            }, 0);
        }
        else {
            if(daysPagerAdapter.getCount() > 0){
                // On first display the pager jumps to the last page, which is today; with 7 days
                // that is index 6, and an empty list leaves the pager unchanged.
                dataBinding.viewpager.setCurrentItem(daysPagerAdapter.getCount() - 1);
            }
        }
    }

    private Type type() {
        // A missing extra yields null here, which falls back to FOLLOW_UP.
        Type type = (Type) getIntent().getSerializableExtra("TYPE");
        if(type == null){
            type = Type.FOLLOW_UP;
        }
        return type;
    }
}
