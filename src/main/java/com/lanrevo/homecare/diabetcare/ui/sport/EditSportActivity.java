/*
 * Creates or edits one UserSport, which is a chosen sport plus a duration. With an id, onCreate
 * loads the existing record and shows its sport name and hour. A tap on the duration opens a
 * picker whose result goes only into the binding. A tap on the sport opens ListSportActivity for a
 * result, handled in onActivityResult. The menu's validate action rebuilds or builds the UserSport
 * from the sport field and the binding's hour, saves it and closes the screen.
 */
package com.lanrevo.homecare.diabetcare.ui.sport;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zentetor.debugger.Debugger;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.ui.common.AlertDialogFactory;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.TimePickerDialogs;
import com.lanrevo.homecare.diabetcare.ui.sport.list.ListSportActivity;

public class EditSportActivity extends BaseActivity {

    private static final String EXTRA_USER_SPORT_ID = "edit_sport.extras.user_sport_id";

    /**
     * Identifies the ListSportActivity result in onActivityResult.
     */
    private static final int REQUEST_CODE_LIST_SPORT = 1250;

    private EditSportActivityDataBinding dataBinding;
    private UserSport userSport;
    private Sport sport;


    public static void start(Context context, Integer userSportId) {
        Intent intent = new Intent(context, EditSportActivity.class);
        intent.putExtra(EXTRA_USER_SPORT_ID, userSportId);
        context.startActivity(intent);
    }

    /**
     * No id is sent here, so onCreate reads the default 0 and looks up user sport 0.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EditSportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sport);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dataBinding.inputDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker is prefilled from the stored userSport, or 0 h 0 min for a new entry,
                // not from a duration already picked on this screen.
                int hours = 0;
                if ((userSport != null) && (userSport.hour() != null)) {
                    hours = userSport.hour().hours();
                }

                int minutes = 0;
                if ((userSport != null) && (userSport.hour() != null)) {
                    minutes = userSport.hour().minutes();
                }

                TimePickerDialogs.createDurationPickerDialog(EditSportActivity.this,
                        hours,
                        minutes,
                        new TimePickerDialogs.OnDurationPickerValidListener() {
                            @Override
                            public void onValid(int hours, int minutes) {

                                // The picked duration is kept only in the binding until validate()
                                // saves it.
                                Hour hour = Hour.create(hours, minutes);
                                dataBinding.setHour(hour);
                            }
                        })
                        .show();
            }
        });
        dataBinding.containerSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a sport is chosen, its identifier is passed along to the list screen.
                if (sport == null) {
                    ListSportActivity.start(EditSportActivity.this, REQUEST_CODE_LIST_SPORT );
                } else {
                    ListSportActivity.start(EditSportActivity.this, REQUEST_CODE_LIST_SPORT, sport.identifier());
                }
            }
        });

        if (getIntent() != null) {
            // A missing extra gives 0.
            Integer userSportId = getIntent().getIntExtra(EXTRA_USER_SPORT_ID, 0);
            userSport = appComponent().sportUseCase().userSport(userSportId);

            if (userSport != null) {
                // The Sport entity is kept in the field, because validate() needs its identifier;
                // the binding only holds its name.
                sport = appComponent().sportUseCase().sport(userSport.sportIdentifier());
                dataBinding.setSport(sport.name());
                dataBinding.setHour(userSport.hour());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data is taken, whatever resultCode is. A missing extra gives
        // sport id 0.
        if (requestCode == REQUEST_CODE_LIST_SPORT && data != null) {

            int sportId = data.getIntExtra("list_sport.result.extras.sport_id",
                    0);
            sport = appComponent().sportUseCase().sport(sportId);

            dataBinding.setSport(sport.name());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_edit_sport, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        // Handle action bar item clicks here.
        if (item.getItemId() == R.id.action_valid) {
            // validate() finishes the activity only when both fields are filled; otherwise it
            // shows an error and the screen stays open.
            validate();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Requires both the binding's sport name and its hour. An existing record is rebuilt with
     * toBuilder, which keeps its other fields, while a new one is built from scratch. Both stamp
     * updatedAt with Debugger.currentDate().
     */
    private void validate() {

        //TODO show a progress bar ?
        if (userSport != null) {
            if (dataBinding.getSport() != null && dataBinding.getHour() != null) {
                userSport = userSport.toBuilder()
                        .sportIdentifier(sport.identifier())
                        .hour(dataBinding.getHour())
                        .updatedAt(Debugger.currentDate())
                        .build();

                appComponent().sportUseCase().save(userSport);
                finish();
            }
            else {
                // The French message says that the Sport and Duration fields must be filled in.
                AlertDialogFactory.showError(this, "Le champs Sport et Durée doivent être renseignés !");
            }
        }
        else {
            if (dataBinding.getSport() != null && dataBinding.getHour()!= null) {
                userSport = UserSport.builder()
                        .sportIdentifier(sport.identifier())
                        .hour(dataBinding.getHour())
                        .updatedAt(Debugger.currentDate())
                        .build();

                appComponent().sportUseCase().save(userSport);
                finish();
            }
            else {
                AlertDialogFactory.showError(this, "Le champs Sport et Durée doivent être renseignés !");
            }
        }



    }
}
