/*
 * Hosts one of two fragments, chosen by a TimelineType passed in the starting intent, inside the
 * activity_home_meal_card layout with its toolbar. start stores the enum as an extra. onCreate
 * reads it back, and showFragment sets the toolbar title and replaces the container with the
 * matching fragment.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.CatheterChangeFragment;

public class TimelineItemActivity extends BaseActivity {

    private static final String EXTRA_TIMELINE_TYPE = "extras.type";

    private MealCardActivityDataBinding dataBinding;

    public static void start(Context context, TimelineType type) {
        Intent starter = new Intent(context, TimelineItemActivity.class);
        // An enum is Serializable, so it travels as a serializable extra and is read back with
        // getSerializableExtra under the same key.
        starter.putExtra(EXTRA_TIMELINE_TYPE, type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_meal_card);

        setSupportActionBar(dataBinding.toolbar);
        // setSupportActionBar must run first, so that getSupportActionBar here and in showFragment
        // returns this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TimelineType type = (TimelineType) getIntent().getSerializableExtra(EXTRA_TIMELINE_TYPE);
        // Each constant has its own case. A constant with no case would leave the container empty
        // and the title unset.
        switch (type) {
            case MEAL_CARD:
                showFragment(new HomeMealCardFragment(), getString(R.string.frag_meal_card));
                break;
            case CATHETER_CHANGE:
                showFragment(new CatheterChangeFragment(), getString(R.string.frag_catheter_change));
                break;
        }

    }

    void showFragment(Fragment fragment, String title) {
        getSupportActionBar().setTitle(title);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment replaces whatever is in R.id.container, so each call leaves exactly one
        // fragment in it.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    public enum TimelineType {
        MEAL_CARD,
        CATHETER_CHANGE
    }
}
