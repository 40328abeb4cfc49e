package com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayExpandableAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DaysPagerAdapter;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.EditCatheterMealTimeActivity;

import java.util.Date;
import java.util.List;

/**
 * Shows the last seven days as pager pages, each with its meal times and the catheter changes
 * recorded for them. Selecting an entry or a "new" row opens EditCatheterMealTimeActivity.
 */
public class CatheterChangeFragment extends BaseFragment {

    private CatheterChangeFragmentDataBinding dataBinding;

    /**
     * List position of the expanded header on the current page, or null when none is open.
     */
    private Integer openedMealTimeFollowUpPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = CatheterChangeFragmentDataBinding.inflate(inflater, container, false);
        dataBinding.viewpager.setPageMargin((int) getResources().getDimension(R.dimen.size_8));
        return dataBinding.getRoot();
    }

    /**
     * The adapter is rebuilt on every resume, so a change saved in the editor shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        long todayDayTime = Converts.dayTimeOf(new Date());

        // the last seven days, today included
        List<Day> days = appComponent().followUpUseCase().daysFrom(todayDayTime - 6L, 7L);

        final DaysPagerAdapter daysPagerAdapter = new CatheterDaysPagerAdapter(days, appComponent().followUpUseCase(), new DayExpandableAdapter.OnSelectItemListener<DayCatheter>() {
            @Override
            public void onSelectHeaderItem(Day day, MealTimeFollowUp mealTimeFollowUp, boolean isOpened, int position) {
                openedMealTimeFollowUpPosition = isOpened ? position : null;
            }

            @Override
            public void onSelectNewItem(Day day, MealTimeFollowUp mealTimeFollowUp) {
                startActivity(EditCatheterMealTimeActivity.intentOf(getActivity(), day.dayTime(), null, mealTimeFollowUp.mealTime().identifier()));
            }

            @Override
            public void onSelectDayItem(Day day, MealTimeFollowUp mealTimeFollowUp, DayCatheter dayItem) {
                startActivity(EditCatheterMealTimeActivity.intentOf(getActivity(), dayItem.dayTime(), dayItem.identifier(), mealTimeFollowUp.mealTime().identifier()));
            }
        });

        // save current page position
        Integer oldSelectedPagePosition = (dataBinding.viewpager.getAdapter() == null) ? null : dataBinding.viewpager.getCurrentItem();
        dataBinding.viewpager.setAdapter(daysPagerAdapter);

        if (oldSelectedPagePosition != null) {
            // restore page and item position
            dataBinding.viewpager.setCurrentItem(oldSelectedPagePosition);

            final Integer integer = oldSelectedPagePosition;
            dataBinding.viewpager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dataBinding.viewpager.getCurrentItem() == integer && openedMealTimeFollowUpPosition != null) {
                        DayExpandableAdapter adapter = ((DaysPagerAdapter) dataBinding.viewpager.getAdapter()).adapterAt(integer);
                        adapter.expand(openedMealTimeFollowUpPosition);
                    }
                }
            }, 0);
        } else if (daysPagerAdapter.getCount() > 0) {
            // The first display opens the last page, which is today.
            dataBinding.viewpager.setCurrentItem(daysPagerAdapter.getCount() - 1);
        }
    }
}
