// Stand-in for the NetworkEvents library, which no registry here serves. While registered it
// listens for the system's connectivity-change broadcast and posts on the bus a ConnectivityChanged
// for the network that ConnectivityManager then reports.
package com.github.pwittchen.networkevents.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;

public class NetworkEvents {
    private final Context context;
    private final BusWrapper bus;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            bus.post(new ConnectivityChanged(currentStatus()));
        }
    };

    public NetworkEvents(Context context, BusWrapper bus) {
        this.context = context;
        this.bus = bus;
    }

    /** The stand-in pings no server: a connected WiFi network counts as having the internet. */
    public NetworkEvents enableInternetCheck() {
        return this;
    }

    /** The stand-in reports no access points, so there is nothing to scan for. */
    public NetworkEvents enableWifiScan() {
        return this;
    }

    public void register() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }

    private ConnectivityStatus currentStatus() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return ConnectivityStatus.OFFLINE;
        }
        return network.getType() == ConnectivityManager.TYPE_WIFI
                ? ConnectivityStatus.WIFI_CONNECTED_HAS_INTERNET : ConnectivityStatus.MOBILE_CONNECTED;
    }
}
