/*
 * Screen with six tappable rows, each of which records a named screen view through
 * NHCApplication.trackScreenView and then opens a screen for adding a timeline entry. Glycemia,
 * bolus and event open WeekMealTimeActivity with null and a different Type. Meal and catheter open
 * TimelineItemActivity with a TimelineType, and sport opens EditSportActivity. The views come from
 * the data binding set as the content view, and its toolbar becomes the action bar with an up
 * arrow.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.Type;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.WeekMealTimeActivity;
import com.lanrevo.homecare.diabetcare.ui.sport.EditSportActivity;

public class AddTimelineActivity extends BaseActivity {

    private AddTimelineActivityDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content through DataBindingUtil returns the binding whose fields the
        // listeners below are attached to.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_add_timeline);
        setSupportActionBar(dataBinding.toolbar);
        // The action bar exists here only because the toolbar was installed on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every row listener logs its own screen name before starting the next screen.
        dataBinding.glycemia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_glycemie");
                // Glycemia, bolus and event share WeekMealTimeActivity and differ only by the Type
                // passed.
                startActivity(WeekMealTimeActivity.intentOf(AddTimelineActivity.this, null, Type.TIME_LINE_GLYCEMIA));
            }
        });

        dataBinding.bolus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_bolus");
                startActivity(WeekMealTimeActivity.intentOf(AddTimelineActivity.this, null, Type.TIME_LINE_BOLUS));
            }
        });

        dataBinding.meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_repas");
                // Meal and catheter go through TimelineItemActivity.start, with a TimelineType
                // selecting the entry kind.
                TimelineItemActivity.start(AddTimelineActivity.this, TimelineItemActivity.TimelineType.MEAL_CARD);
            }
        });

        dataBinding.event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_evenement");
                startActivity(WeekMealTimeActivity.intentOf(AddTimelineActivity.this, null, Type.TIME_LINE_EVENT));
            }
        });

        dataBinding.catheter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_catheter");
                TimelineItemActivity.start(AddTimelineActivity.this, TimelineItemActivity.TimelineType.CATHETER_CHANGE);
            }
        });

        dataBinding.sport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NHCApplication.trackScreenView("ajout_timeline_sport");
                // Sport is the only row that opens EditSportActivity.
                EditSportActivity.start(AddTimelineActivity.this);
            }
        });
    }
}
