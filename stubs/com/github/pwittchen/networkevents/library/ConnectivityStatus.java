// Stand-in for the NetworkEvents library, which no registry here serves: the kinds of connection
// that a ConnectivityChanged event reports, each with its text.
package com.github.pwittchen.networkevents.library;

public enum ConnectivityStatus {
    WIFI_CONNECTED_HAS_INTERNET("connected to WiFi (Internet available)"),
    MOBILE_CONNECTED("connected to mobile network"),
    OFFLINE("offline");

    private final String status;

    ConnectivityStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }
}
