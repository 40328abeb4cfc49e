/*
 * Sends a broadcast Intent built from just an action string through the injected Context.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class DefaultBroadcastCenter implements BroadcastCenter {

    private Context context;

    @Inject
    public DefaultBroadcastCenter(Context context) {
        this.context = context;
    }

    @Override
    public void sendBroadcast(String action) {
       // The Intent carries only the action, with no extras and no target component.
       context.sendBroadcast(new Intent(action));
    }

}
