/*
 * Lets the user pick one sport from a full-height list and returns that sport's identifier to the
 * caller. onCreate reads an optional preselected id and looks up that sport. init then builds two
 * lists: the sports, shown with radio buttons, and a letter index whose taps scroll the
 * surrounding scroll view to the first sport of a group. SportAdapter reports each tap through a
 * listener that replaces selectedSport, and the confirm menu action finishes the screen with that
 * sport's id as the result.
 */
package com.lanrevo.homecare.diabetcare.ui.sport.list;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.SportIndexer;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

import java.util.List;

public class ListSportActivity extends BaseActivity {

    private ListSportActivityDataBinding dataBinding;

    /**
     * The sport currently checked. It is seeded from the extra in onCreate, replaced by each radio
     * tap, and read only by validate.
     */
    private Sport selectedSport;

    //region Extras
    private static final String EXTRA_SPORT_ID =  "list_sport.extras.sport_id";

    //endregion

    //region Extras
    public static final String RESULT_EXTRA_SPORT_ID =  "list_sport.result.extras.sport_id";

    //endregion

    public static void start(BaseActivity context, int requestCode) {
        Intent intent = new Intent(context, ListSportActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Pre-checks the sport with this id. onCreate reads the id back with getIntExtra, so a missing
     * extra turns into 0.
     */
    public static void start(BaseActivity context, int requestCode, Integer sportId) {
        Intent intent = new Intent(context, ListSportActivity.class);
        intent.putExtra(EXTRA_SPORT_ID, sportId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_list_sport);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra, sport(0) is still looked up, and its result seeds the checked row;
        // SportAdapter accepts a null selection.
        if (getIntent() != null) {
            int sportId = getIntent().getIntExtra(EXTRA_SPORT_ID, 0);
            selectedSport = appComponent().sportUseCase().sport(sportId);
        }

        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_list_sport, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        // The confirm action returns the current choice; every other item, such as the up arrow,
        // goes to the default handling.
        if (item.getItemId() == R.id.action_valid) {
            validate();
            consumed = true;
        }
        else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    private void init() {
        final List<Sport> sports = appComponent().sportUseCase().sports();

        // The adapter and the activity keep separate copies of the selection, so this listener is
        // what keeps selectedSport in step for validate.
        SportAdapter adapter = new SportAdapter(sports, selectedSport, new SportAdapter.OnSportCheckedListener() {
            @Override
            public void onChecked(Sport sport) {
                selectedSport = sport;
            }
        });
        dataBinding.recyclerSport.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerSport.setAdapter(adapter);
        // Must run after setAdapter, because the height is computed from the adapter's item count.
        adjustListViewLayout();

        // Built from the same list instance the adapter shows, so the indexOf lookup in the scroll
        // handler finds the sports at their row positions.
        List<SportIndexer> indexers = appComponent().sportUseCase().sportIndexers(sports);

        SportIndexerAdapter indexerAdapter = new SportIndexerAdapter(indexers, new SportIndexerAdapter.OnSportIndexerSelectListener() {
            @Override
            public void onSelect(SportIndexer indexer) {
                if (!indexer.sports().isEmpty()) {
                    Sport sport = indexer.sports().get(0);
                    // Scrolls to the first sport of the group. indexOf relies on the indexer
                    // holding items equal to those in sports. The list shows every row, so the
                    // scroll view around it moves, by one size_72 row per sport above.
                    ((NestedScrollView) findViewById(R.id.scrollSport)).smoothScrollTo(0,
                            (int) (getResources().getDimension(R.dimen.size_72) * sports.indexOf(sport)));
                }
            }
        });
        dataBinding.recyclerIndexer.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerIndexer.setAdapter(indexerAdapter);
        adjustIndexerListViewLayout();
    }

    private void adjustListViewLayout() {
        // Fixes the height to one size_72 row per sport, so every row is laid out at once and the
        // enclosing scroll view does the scrolling. For example, 10 sports at 72 px each give a
        // height of 720 px.
        dataBinding.recyclerSport.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_72) * dataBinding.recyclerSport.getAdapter().getItemCount());
    }

    private void adjustIndexerListViewLayout() {
        // Same idea for the index, using one size_24 row per letter. For example, 26 letters at 24
        // px each give 624 px.
        dataBinding.recyclerIndexer.getLayoutParams().height = (int) (getResources().getDimension(R.dimen.size_24) * dataBinding.recyclerIndexer.getAdapter().getItemCount());
    }

    private void validate() {
        Intent intent = new Intent();

        // Puts null when nothing is checked, so the caller then finds no id under
        // RESULT_EXTRA_SPORT_ID.
        intent.putExtra(RESULT_EXTRA_SPORT_ID, selectedSport != null ? selectedSport.identifier() : null);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
