/*
 * Reports internet access by asking the system ConnectivityManager for the active network.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class DefaultConnectivity implements Connectivity {

    private Context context;

    @Inject
    public DefaultConnectivity(Context context) {
        this.context = context;
    }

    @Override
    public boolean connectedInternet() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; that counts as offline, and
        // so does a network that is present but not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

}
