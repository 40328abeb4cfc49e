/*
 * Lets the user choose which of the day's meals receives the carbohydrate calculator's current
 * aliments, set that meal's time and save it. onCreate loads the day that matches the calculator's
 * current day and lists its meals through an adapter built from a copy, so adapter positions match
 * day.dayMeals() as loaded. The validate action takes the chosen position from the adapter and the
 * time from the binding. It rewrites that meal, saves the day, then releases the calculator state
 * and closes. The list height is recomputed after every structural adapter change.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal;

import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TimePicker;

import com.google.common.collect.ImmutableList;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.error.NullHourError;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.TimePickerDialogs;

public class DayMealActivity extends BaseActivity {

    /**
     * Holds the layout views and the chosen hour; getHour() returns null until a time is picked.
     */
    private DayMealActivityDataBinding dataBinding;
    /**
     * Loaded in onCreate; its dayMeals() list is edited in place when a meal is validated.
     */
    private Day day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_daymeal);

        setSupportActionBar(dataBinding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog dialog = TimePickerDialogs.create(DayMealActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                Hour hour = Hour.create(hourOfDay, minute);
                                dataBinding.setHour(hour);
                            }
                        });
                dialog.show();
            }
        });

        dataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        // The calculator's current day supplies only the day time. The meals themselves come from
        // the meal use case for that time.
        day = appComponent().mealUseCase().
                dayForDayTime(appComponent().calculatorGlucidUseCase().currentDay().dayTime());
        dataBinding.listView.setAdapter(new DayMealAdapter(ImmutableList.copyOf(day.dayMeals())));
        adjustListViewLayout();

        // Each insert, removal or full change resizes the list and dismisses any open keyboard. A
        // selection swap uses notifyItemChanged, which lands in onItemRangeChanged, and that
        // method is not overridden here.
        dataBinding.listView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                adjustListViewLayout();
                hideKeyboard();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adjustListViewLayout();
                hideKeyboard();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                adjustListViewLayout();
                hideKeyboard();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_calculator_daymeal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.action_valid) {
            if (dataBinding.getHour() == null) {
                AlertDialogFactory.showError(this, getString(R.string.alert_enter_hour));
            } else {
                Integer selectedPosition =
                        ((DayMealAdapter) dataBinding.listView.getAdapter()).selectedPosition();
                // With no meal chosen, the action does nothing and the screen stays open.
                if (selectedPosition != null) {
                    DayMeal dayMeal = day.dayMeals().get(selectedPosition).toBuilder().
                            hour(dataBinding.getHour()).build();
                    // The meal's own aliments are dropped and replaced with the calculator's, not
                    // merged.
                    dayMeal.dayMealAliments().clear();
                    // The calculator numbers its aliments itself: saved with those numbers they
                    // would overwrite stored aliments of other meals, so they go in as new ones.
                    for (DayMealAliment dayMealAliment : appComponent().calculatorGlucidUseCase().
                            currentDayMeal().dayMealAliments()) {
                        dayMeal.dayMealAliments().add(dayMealAliment.toBuilder().identifier(null).build());
                    }

                    // Removing and then inserting at the same index swaps in the rebuilt meal. The
                    // cast selects remove(int index); an Integer argument would pick
                    // remove(Object) instead.
                    day.dayMeals().remove((int) selectedPosition);
                    day.dayMeals().add(selectedPosition, dayMeal);

                    try {
                        // Only the filtered day is saved. On NullHourError the calculator state is
                        // kept and the screen stays open, though day already holds the rebuilt
                        // meal.
                        Day filteredDay = appComponent().mealUseCase().
                                dayByFilteringValidDayMeal(day);
                        appComponent().mealUseCase().saveDay(filteredDay, false);
                        // release() runs only after saveDay returns without throwing, so the
                        // calculator's aliments survive a failed save.
                        appComponent().calculatorGlucidUseCase().release();
                        finish();
                    } catch (NullHourError nullHourError) {
                        AlertDialogFactory.showError(this, getString(R.string.alert_enter_hour));
                    }
                }
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void adjustListViewLayout() {
        // The height is size_56 times the row count: for example, 4 meals give four times that
        // dimension. getDimension gives pixels as a float, and the cast drops the fraction.
        dataBinding.listView.getLayoutParams().height = (int) (getResources().
                getDimension(R.dimen.size_56) * dataBinding.listView.getAdapter().getItemCount());
    }

    private void hideKeyboard()
    {
        // A focused view's window token is needed to hide the keyboard, so nothing happens when no
        // view has focus.
        if(getCurrentFocus() !=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
