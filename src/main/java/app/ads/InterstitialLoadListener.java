/*
 * Publishes a loaded interstitial in InterstitialAdManager's static field and attaches a display
 * callback built with code 5, or clears the field when loading fails.
 */
package app.ads;

import app.promo.AdDisplayCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Implementation of InterstitialAdLoadCallback abstract class
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
  public void onAdFailedToLoad(LoadAdError error) {
    InterstitialAdManager.interstitialAd = null;
  }

  public void onAdLoaded(InterstitialAd ad) {
    InterstitialAdManager.interstitialAd = ad;
    // The rewarded interstitial listener uses code 6 with the same callback class.
    InterstitialAdManager.interstitialAd.setFullScreenContentCallback(new AdDisplayCallback(5));
  }
}
