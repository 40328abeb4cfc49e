package com.lanrevo.homecare.diabetcare;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.common.PushJobService;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.dagger.AppModule;
import com.lanrevo.homecare.diabetcare.dagger.DaggerAppComponent;
import com.lanrevo.homecare.diabetcare.service.AlarmSchedulerIntentService;
import com.zentetor.debugger.Debugger;

import mobility.insign.library.cps.utils.UniqueIdentifier;

public class NHCApplication extends Application {

    private static final String TAG = NHCApplication.class.getCanonicalName();

    private static NHCApplication instance;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The component is built before anything opens the database: the helper's upgrade and the
        // shared preferences read the logger from it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();

        Debugger.databaseName = DatabaseOpenHelper.DB_NAME;
        Debugger.databaseVersion = DatabaseOpenHelper.DB_VERSION;
        // The debugger is offered in debuggable builds only.
        Debugger.enable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        // Subscribes the device to push notifications (job scheduling exists from Lollipop on).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PushJobService.schedule(this, getApplicationContext());
        }
    }

    public static Context getContext() {
        return instance;
    }

    public static AppComponent appComponent() {
        return instance.appComponent;
    }

    /**
     * Analytics are not sent from this build: events are only logged.
     */
    public static void trackEvent(String category, String action, String label) {
        appComponent().logger().d(TAG, "event " + category + " / " + action + " / " + label);
    }

    public static void trackScreenView(String screenName) {
        appComponent().logger().d(TAG, "screen " + screenName);
    }

    public static String getDeviceId_2() {
        return UniqueIdentifier.id(instance);
    }

    /**
     * Re-sets the alarm of every stored alert.
     */
    public static void launchAlarm() {
        instance.startService(new Intent(instance, AlarmSchedulerIntentService.class));
    }
}
