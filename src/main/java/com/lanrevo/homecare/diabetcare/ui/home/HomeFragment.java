/*
 * Home screen fragment showing the day timeline in a RecyclerView. A floating button opens
 * AddTimelineActivity. Each onSelectEdit callback from HomeAdapter opens the edit screen that
 * matches the entry type, passing the identifiers the entry carries.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.EditCatheterMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.EditDayMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.edithourmeal.EditHourMealActivity;
import com.lanrevo.homecare.diabetcare.ui.sport.EditSportActivity;

/**
 * The day timeline. The adapter is a snapshot, so it is rebuilt on every resume and entries typed
 * in other screens show on return.
 */
public class HomeFragment extends BaseFragment implements HomeAdapter.OnEditItemSelect {

    private HomeFragmentDataBinding dataBinding;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here. The fragment manager adds the returned root to container itself.
        dataBinding = HomeFragmentDataBinding.inflate(inflater, container, false);
        dataBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddTimelineActivity.class));
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh HomeAdapter on each resume reloads the data. Changes saved in another screen
        // show once the user comes back.
        dataBinding.listView.setAdapter(new HomeAdapter(appComponent(), this));
    }

    @Override
    public void onSelectEditDayMealItem(DayMeal dayMeal) {
        // Linear search for the Day whose identifier matches the meal's. Days with a null
        // identifier are skipped. If nothing matches, no screen opens.
        for (Day day : appComponent().mealUseCase().existDays()) {
            if (day.identifier() != null && day.identifier().equals(dayMeal.dayIdentifier())) {
                startActivity(EditHourMealActivity.intentOf(getActivity(), day, dayMeal));
                return;
            }
        }
    }

    @Override
    public void onSelectEditDayMealTimeItem(DayMealTime dayMealTime) {
        // Same arguments as the event handler below. Only Type.FOLLOW_UP differs, which tells the
        // edit screen which kind of entry it is editing.
        startActivity(EditDayMealTimeActivity.intentOf(getActivity(), dayMealTime.dayTime(), dayMealTime.identifier(), dayMealTime.mealTimeIdentifier(), Type.FOLLOW_UP));
    }

    @Override
    public void onSelectEditDayMealTimeEventItem(DayMealTime dayMealTime) {
        startActivity(EditDayMealTimeActivity.intentOf(getActivity(), dayMealTime.dayTime(), dayMealTime.identifier(), dayMealTime.mealTimeIdentifier(), Type.TIME_LINE_EVENT));
    }

    @Override
    public void onSelectEditCatheter(DayCatheter dayCatheter) {
        startActivity(EditCatheterMealTimeActivity.intentOf(getActivity(), dayCatheter.dayTime(), dayCatheter.identifier(), dayCatheter.mealTimeIdentifier()));
    }

    @Override
    public void onSelectEditSport(UserSport userSport) {
        // Sport entries open by identifier alone, through the activity's own start helper.
        EditSportActivity.start(getActivity(), userSport.identifier());
    }
}
