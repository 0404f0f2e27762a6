/*
 * Tells whether the device is online by asking the system ConnectivityManager on every call,
 * through the application context that AppConfig holds. AppConfig.init must have run first. The
 * only state is the one shared instance.
 */
package com.hikvision.hikconnect.sdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.AppConfig;

/** The device's network, as the ConnectivityManager reports its active network. */
public class NetworkManager {

    private static final NetworkManager instance = new NetworkManager();

    public static NetworkManager getInstance() {
        return instance;
    }

    public NetworkState getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) AppConfig.getInstance().context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager.getActiveNetworkInfo();
        // Having no active network counts as unavailable, and so does a network that exists but is
        // not yet connected.
        return new NetworkState(active != null && active.isConnected());
    }

    public static class NetworkState {

        public final boolean available;

        NetworkState(boolean available) {
            this.available = available;
        }
    }
}
