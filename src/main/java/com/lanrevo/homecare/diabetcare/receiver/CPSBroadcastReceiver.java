/*
 * Routes push messages from the GCM base receiver to CPSIntentService by naming that service,
 * inside this app's package, as the target component.
 */
package com.lanrevo.homecare.diabetcare.receiver;

import android.content.ComponentName;
import android.content.Context;

import com.lanrevo.homecare.diabetcare.service.CPSIntentService;

import mobility.insign.library.cps.GCMBroadcastReceiver;

public class CPSBroadcastReceiver extends GCMBroadcastReceiver {

    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context.getPackageName(), CPSIntentService.class.getName());
    }
}
