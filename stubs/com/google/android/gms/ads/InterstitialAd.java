// Stand-in for Google's Mobile Ads SDK, which no package registry here serves: an interstitial
// that counts as loaded once loadAd is called, and only logs when shown. It uses no network and
// shows no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "Stand-in interstitial shown for " + adUnitId);
    }
}
