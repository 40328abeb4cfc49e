/*
 * A Dagger module that supplies the Context handed to its constructor and binds Connectivity,
 * BroadcastCenter and Logger to their default classes, each @Singleton, so a component reuses one
 * instance of each.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.common.BroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.Connectivity;
import com.lanrevo.homecare.diabetcare.common.DefaultBroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.DefaultConnectivity;
import com.lanrevo.homecare.diabetcare.common.DefaultLogger;
import com.lanrevo.homecare.diabetcare.common.Logger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * The application context, one instance per component.
     */
    @Provides
    @Singleton Context provideContext() {
        return context;
    }

    @Provides
    @Singleton Connectivity provideConnectivity(DefaultConnectivity defaultConnectivity) {
        return defaultConnectivity;
    }

    @Provides
    @Singleton BroadcastCenter provideBroadcastCenter(DefaultBroadcastCenter defaultBroadcastCenter) {
        return defaultBroadcastCenter;
    }

    @Provides
    @Singleton Logger provideLogger(DefaultLogger defaultLogger) {
        return defaultLogger;
    }
}
