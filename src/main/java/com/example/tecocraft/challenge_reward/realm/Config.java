/*
 * Initialises Realm with the application context when the app process starts, before Realm is
 * used.
 */
package com.example.tecocraft.challenge_reward.realm;

import android.app.Application;

import io.realm.Realm;

public class Config extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
