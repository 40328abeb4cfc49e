/*
 * Dagger module that hands the Activity given to its constructor to the graph, under the
 * PerActivity scope.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the Activity of an activity-scoped component.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return activity;
    }
}
