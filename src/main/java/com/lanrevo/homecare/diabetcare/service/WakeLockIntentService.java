package com.lanrevo.homecare.diabetcare.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Holds a partial wake lock from the moment an intent is received until its handling ends, so that
 * the device does not sleep in between. Subclasses call super.onHandleIntent when they are done.
 */
public class WakeLockIntentService extends IntentService {

    private PowerManager.WakeLock wakeLock;

    public WakeLockIntentService(String name) {
        super(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        }
        wakeLock.acquire();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
