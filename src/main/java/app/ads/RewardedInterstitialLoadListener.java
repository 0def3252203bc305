/*
 * Stores each loaded rewarded interstitial in RewardedInterstitialAdManager and gives it a display
 * callback with code 6. On failure the field is left as it was, so an earlier ad stays in place.
 */
package app.ads;

import app.promo.AdDisplayCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Implementation of RewardedInterstitialAdLoadCallback abstract class
 */
public final class RewardedInterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded(RewardedInterstitialAd ad) {
    RewardedInterstitialAdManager.rewardedInterstitialAd = ad;
    RewardedInterstitialAdManager.rewardedInterstitialAd.setFullScreenContentCallback(new AdDisplayCallback(6));
  }
}
