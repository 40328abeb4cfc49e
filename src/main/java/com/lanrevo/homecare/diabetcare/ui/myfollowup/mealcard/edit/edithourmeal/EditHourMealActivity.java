/*
 * Lets the user pick a time for one meal of a day, saves it, then opens the aliment category
 * screen for that meal. intentOf packs the day time, day id, day meal id and meal identifier as
 * extras. onCreate shows the day time and opens a time picker that stores the chosen Hour only in
 * the binding. The validate menu action rebuilds a Day holding that single meal from the extras
 * plus the picked hour, saves it, reloads the day by its time and forwards the stored meal whose
 * identifier matches.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.edithourmeal;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TimePicker;

import com.google.common.base.Objects;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditHourMealActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.TimePickerDialogs;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.mealcard.edit.alimentcategory.AlimentCategoryActivity;

public class EditHourMealActivity extends BaseActivity {

    /**
     * Extra keys written by intentOf and read back in onCreate and onOptionsItemSelected, so the
     * two sides must keep using the same constants.
     */
    private static final String DAY_TIME = "DAY_TIME";
    private static final String DAY_IDENTIFIER = "DAY_IDENTIFIER";
    private static final String DAY_MEAL_IDENTIFIER = "DAY_MEAL_IDENTIFIER";
    private static final String CATEGORY_IDENTIFIER = "CATEGORY_IDENTIFIER";

    private EditHourMealActivityDataBinding dataBinding;

    /**
     * Callers must pass non-null day and dayMeal, since both are dereferenced here.
     */
    public static Intent intentOf(Context context, Day day, DayMeal dayMeal) {
        return new Intent(context, EditHourMealActivity.class)
                .putExtra(DAY_TIME, day.dayTime())
                .putExtra(DAY_IDENTIFIER, day.identifier())
                .putExtra(DAY_MEAL_IDENTIFIER, dayMeal.identifier())
                .putExtra(CATEGORY_IDENTIFIER, dayMeal.mealIdentifier());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_hour_meal);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing extra gives 0L here and again when saving.
        dataBinding.setDayTime(getIntent().getLongExtra(DAY_TIME, 0L));

        // Each tap builds and shows a fresh picker; the chosen time replaces any earlier pick in
        // the binding.
        dataBinding.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialogs.create(EditHourMealActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The picker hands back a 24-hour value, e.g. 12:30 becomes
                        // Hour.create(12, 30).
                        Hour hour = Hour.create(hourOfDay, minute);
                        dataBinding.setHour(hour);
                    }
                }).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_hour_meal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.action_valid) {
            handled = true;

            // Save hour if one was picked
            if (dataBinding.getHour() != null) {
                // Identifiers are read with getSerializableExtra and cast to Integer, so a missing
                // extra comes back as null rather than a default number.
                Integer dayId = (Integer) getIntent().getSerializableExtra(DAY_IDENTIFIER);
                long dayTime = getIntent().getLongExtra(DAY_TIME, 0L);
                Integer dayMealId = (Integer) getIntent().getSerializableExtra(DAY_MEAL_IDENTIFIER);
                Integer categoryId = (Integer) getIntent().getSerializableExtra(CATEGORY_IDENTIFIER);

                // The day is rebuilt from the extras alone; it carries just the one meal added
                // below, with the newly picked hour.
                Day day = Day.builder().identifier(dayId).dayTime(dayTime).build();
                DayMeal dayMeal = DayMeal.builder().identifier(dayMealId).dayIdentifier(dayId).mealIdentifier(categoryId).hour(dataBinding.getHour()).build();
                day.dayMeals().add(dayMeal);
                try {
                    appComponent().mealUseCase().saveDay(day, false);

                    // The day is read back from storage by its time, and that stored copy, not the
                    // one built above, is what the next screen receives.
                    Day loadedDay = appComponent().mealUseCase().dayFromStorageForDayTime(dayTime);
                    startActivity(AlimentCategoryActivity.intentOf(this, AlimentCategoryActivity.class, loadedDay, dayMealForCategoryId(categoryId, loadedDay)));
                    // Finishing here means going back from the category screen skips this one.
                    finish();
                }  catch (NullHourError e) {
                    // Show error
                    AlertDialogFactory.showError(this, getString(R.string.alert_enter_hour));
                }
            }

        }

        // Anything other than the validate item, such as the up button, goes to the base class.
        handled = handled ? handled : super.onOptionsItemSelected(item);
        return handled;
    }

    /**
     * Linear search that returns the first meal whose meal identifier equals categoryId;
     * Objects.equal treats two nulls as equal, and null is returned when no meal matches.
     */
    private DayMeal dayMealForCategoryId(Integer categoryId, Day day) {
        for (DayMeal dayMeal : day.dayMeals()) {
            if (Objects.equal(dayMeal.mealIdentifier(), categoryId)) {
                return dayMeal;
            }
        }

        return null;
    }
}
