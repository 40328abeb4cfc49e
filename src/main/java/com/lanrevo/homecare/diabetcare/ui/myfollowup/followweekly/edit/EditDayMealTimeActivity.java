/*
 * Creates or updates one DayMealTime record (glycemia, bolus, glucides, ancetone text, comment and
 * checked events) for the day and meal slot given in the launching Intent. intentOf builds that
 * Intent, and the private getters at the bottom read it back. The Type extra picks the header text
 * and, through the binding, which rows are shown. Ancetone text and event categories with their
 * comment are edited in child activities started for result. onActivityResult keeps their replies
 * in fields that validToSave reads later. validToSave runs from the menu's validate action, or for
 * TIME_LINE_EVENT as soon as the event picker returns. It saves through the follow-up use case,
 * checks glycemia against the objective, then finishes, first showing an alert if the check throws
 * ThresholdLimitError.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.error.ThresholdLimitError;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ancetone.AncetoneActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event.EventActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.SchemaBasalBolusActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditDayMealTimeActivity extends BaseActivity {

    private static final String TAG = "EditDayMealTime";

    /**
     * Extra key for the long passed to intentOf as timeLineId; dayTime() reads it back, with 0
     * when it is absent.
     */
    private static final String DAY_TIME_ID = "DAY_TIME_ID";

    private static final String MEAL_TIME_ID = "MEAL_TIME_ID";

    private static final String DAY_MEAL_TIME_ID = "DAY_MEAL_TIME_ID";

    public static final String TYPE = "TYPE";

    /**
     * The two request codes let onActivityResult tell the event picker's reply from the ancetone
     * editor's reply, so they must stay distinct.
     */
    private static final int REQUEST_CODE_EVENT = 0;

    private static final int REQUEST_CODE_ANCETONE = 1;

    /**
     * The Integer ids resolve to the Serializable putExtra overload, so a null id for a record
     * that doesn't exist yet is kept, and the getters read them back with getSerializableExtra.
     */
    public static Intent intentOf(Activity activity, long timeLineId, Integer dayMealTimeId, Integer mealTimeId, Type type) {
        Intent intent = new Intent(activity, EditDayMealTimeActivity.class)
                .putExtra(DAY_TIME_ID, timeLineId)
                .putExtra(DAY_MEAL_TIME_ID, dayMealTimeId)
                .putExtra(MEAL_TIME_ID, mealTimeId)
                .putExtra(TYPE, type);
        return intent;
    }

    /**
     * Ancetone text and comment pass from the loaded record to the child editors and on to
     * validToSave; they are null while no record exists and no editor has replied.
     */
    private String ancetone;

    private String comment;

    /**
     * Event categories with their checked state; the picker's reply replaces them as a whole, and
     * validToSave flattens them into the record's events.
     */
    private List<EventCategory> eventCategories;

    private EditDayMealTimeActivityDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_followup_edit_day_meal_time);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The binding derives every row's visibility from this type (see executeBindings).
        dataBinding.setType(type());
        // TIME_LINE_EVENT has no case here, so the header text is not set for that type.
        switch (type()) {
            case FOLLOW_UP:
                dataBinding.headerTitle.setText(Converters.stringOf(Converts.dateOf(dayTime()), getResources().getString(R.string.week_day_month_date_format)));
                break;
            case TIME_LINE_BOLUS:
                dataBinding.headerTitle.setText(getResources().getString(R.string.followup_bolus));
                break;
            case TIME_LINE_GLYCEMIA:
                dataBinding.headerTitle.setText(getResources().getString(R.string.followup_glycemia));
                break;
        }
        // Null when no record exists for this id; the form then stays empty and validToSave builds
        // a new record.
        DayMealTime dayMealTime = appComponent().followUpUseCase().dayMealTime(dayMealTimeId());
        if (dayMealTime != null) {
            dataBinding.setGlycemiaValue(dayMealTime.glycemiaGramPerLiter());
            dataBinding.setBolusValue(dayMealTime.bolusUnit());
            dataBinding.setGlucidesValue(dayMealTime.glucidInGram());
            ancetone = dayMealTime.ancetone();
            comment = dayMealTime.comment();
        }
        // Categories are requested for the existing record's identifier, or for null when a new
        // record is being created.
        eventCategories = appComponent().followUpUseCase().eventCategories(dayMealTime != null ? dayMealTime.identifier() : null);
        dataBinding.ancetone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditDayMealTimeActivity.this.startActivityForResult(AncetoneActivity.intentOf(
                        EditDayMealTimeActivity.this,
                        AncetoneActivity.class,
                        EditDayMealTimeActivity.this.ancetone), REQUEST_CODE_ANCETONE);
            }
        });
        dataBinding.events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditDayMealTimeActivity.this.startActivityForResult(EventActivity.intentOf(
                        EditDayMealTimeActivity.this,
                        EditDayMealTimeActivity.this.eventCategories,
                        EditDayMealTimeActivity.this.comment), REQUEST_CODE_EVENT);
            }
        });
        // The schema shortcut gets a listener only in bolus mode, which is the only type for which
        // the binding shows seeingSchema.
        if (type() == Type.TIME_LINE_BOLUS) {
            dataBinding.seeingSchema.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditDayMealTimeActivity.this.startActivity(new Intent(EditDayMealTimeActivity.this, SchemaBasalBolusActivity.class));
                }
            });
        }
        // Event-only entries open the event picker straight away
        if (type() == Type.TIME_LINE_EVENT) {
            // The reply comes back to onActivityResult, which saves right away for this type.
            startActivityForResult(EventActivity.intentOf(this,
                    EditDayMealTimeActivity.this.eventCategories,
                    EditDayMealTimeActivity.this.comment), REQUEST_CODE_EVENT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_followup_edit_day_meal_time, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result ;
        int id = item.getItemId();
        // The validate action saves; any other item, such as the up arrow, goes to the base class.
        if (id == R.id.action_valid) {
            validToSave();
            result=true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EVENT) {
            // Null data keeps the previous categories and comment.
            if (data != null) {
                List<ParcelableEventCategory> parcelableEventCategories = data.getParcelableArrayListExtra("EVENT_CATEGORIES");
                eventCategories = ParcelableEventCategory.deserialize(parcelableEventCategories);
                comment = data.getStringExtra("COMMENT");
                Log.d(TAG, "onActivityResult : " + eventCategories);
            }
            // This type has no input of its own on screen, so it saves as soon as the picker
            // returns, even when data is null.
            if (type() == Type.TIME_LINE_EVENT) {
                validToSave();
            }

        } else if (requestCode == REQUEST_CODE_ANCETONE) {
            if (data != null) {
                // Ancetone text comes back under CONTENT; null data leaves it unchanged.
                ancetone = data.getStringExtra("CONTENT");
            }
        }
    }

    private void validToSave() {
        // The record is read again rather than reusing the one loaded in onCreate, so the update
        // builds on the stored state.
        DayMealTime dayMealTime = appComponent().followUpUseCase().dayMealTime(dayMealTimeId());
        if (dayMealTime == null) {
            // For a new record every value comes from the extras, the fields and the form;
            // floatValueOf turns each EditText's text into the stored float.
            dayMealTime = DayMealTime.builder()
                    .dayTime(dayTime())
                    .mealTimeIdentifier(mealTimeId())
                    .glycemiaGramPerLiter(Converters.floatValueOf(dataBinding.glycemiaUnit.getText().toString()))
                    .bolusUnit(Converters.floatValueOf(dataBinding.bolusUnit.getText().toString()))
                    .glucidInGram(Converters.floatValueOf(dataBinding.glucidesUnit.getText().toString()))
                    .ancetone(ancetone)
                    .comment(comment)
                    .updatedAt(new Date())
                    .build();
        } else {
            // Other types overwrite all three measured values from the form, including rows that
            // the type hides.
            if (type() != Type.TIME_LINE_EVENT) {
                dayMealTime = dayMealTime.toBuilder()
                        .dayTime(dayTime())
                        .mealTimeIdentifier(mealTimeId())
                        .glycemiaGramPerLiter(Converters.floatValueOf(dataBinding.glycemiaUnit.getText().toString()))
                        .bolusUnit(Converters.floatValueOf(dataBinding.bolusUnit.getText().toString()))
                        .glucidInGram(Converters.floatValueOf(dataBinding.glucidesUnit.getText().toString()))
                        .ancetone(ancetone)
                        .comment(comment)
                        .updatedAt(new Date())
                        .build();
            } else {
                // Event-only edits keep the stored glycemia, bolus, glucides and ancetone, and
                // change only the slot, comment and timestamp.
                dayMealTime = dayMealTime.toBuilder()
                        .dayTime(dayTime())
                        .mealTimeIdentifier(mealTimeId())
                        .comment(comment)
                        .updatedAt(new Date())
                        .build();
            }
        }
        // Null categories leave the record's events untouched. Otherwise the list is replaced by
        // the checked events of all categories: for example, two categories of 3 and 2 events with
        // one checked in each give 2 events.
        if (eventCategories != null) {
            List<Event> events = new ArrayList<>();
            for (EventCategory eventCategory : eventCategories) {
                events.addAll(eventCategory.events());
            }
            dayMealTime.events().clear();
            dayMealTime.events().addAll(Collections2.filter(events, new Predicate<Event>() {
                @Override
                public boolean apply(Event event) {
                    return event.isChecked();
                }
            }));
        }
        // Saving comes before the check, so the record is kept even when the alert below is shown.
        appComponent().followUpUseCase().saveDayMealTime(dayMealTime);
        try {
                // When check throws nothing, the screen closes at once.
                appComponent().glycemiaObjectifUseCase().check(dayMealTime.glycemiaGramPerLiter());
                finish();
            }
            catch (ThresholdLimitError e){
                e.printStackTrace();
                // The error carries the objective; its threshold is formatted into the alert text,
                // and the screen closes only once the alert is dismissed.
                GlycemiaObjectif glycemiaObjectif = (GlycemiaObjectif) e.object;
                AlertDialogFactory.showError(this,
                        String.format(getString(R.string.gly_obj_threshold_limit_alert), Converters.stringOf(glycemiaObjectif.threshold().floatValue())), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EditDayMealTimeActivity.this.finish();
                            }
                        });
            }
    }

    private long dayTime() {
        // Returns 0 when the extra is missing.
        return getIntent().getLongExtra(DAY_TIME_ID, 0);
    }
    private Integer dayMealTimeId() {
        return (Integer) getIntent().getSerializableExtra(DAY_MEAL_TIME_ID);
    }

    private Integer mealTimeId() {
        return (Integer) getIntent().getSerializableExtra(MEAL_TIME_ID);
    }

    private Type type() {
        // A missing type falls back to FOLLOW_UP, so callers may leave it out.
        Type type = (Type) getIntent().getSerializableExtra(TYPE);
        if (type == null) {
            type = Type.FOLLOW_UP;
        }
        return type;
    }
}
