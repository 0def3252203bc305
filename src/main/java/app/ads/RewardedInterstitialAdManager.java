/*
 * Holds the last loaded rewarded interstitial statically, set by RewardedInterstitialLoadListener.
 */
package app.ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * RewardedInterstitial Ad manager.
 */
public final class RewardedInterstitialAdManager {
  public static RewardedInterstitialAdManager instance;
  public static RewardedInterstitialAd rewardedInterstitialAd;
}
