// Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): the members the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
