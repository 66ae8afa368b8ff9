// Stand-in for the Google Mobile Ads SDK, an ad service that can't be had here. It serves no real
// ads: a rewarded video "loads" whenever the device reports a connected network and "plays" at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /** Nothing to set up: the stand-in has no account and no server. */
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
