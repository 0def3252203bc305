/*
 * Starts loading an interstitial and a rewarded interstitial together, each with its own request
 * and listener, which store the loaded ads in static fields. getInstance only creates the lazy
 * singleton and returns nothing.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Interstitial Ad manager.
 */
public final class InterstitialAdManager {
  public static InterstitialAdManager instance;
  /**
   * Set or cleared by InterstitialLoadListener when a load finishes, and keeps its previous value
   * until then.
   */
  public static InterstitialAd interstitialAd;

  public static void loadAd(Context context) {
    InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            new AdRequest.Builder().build(),
            new InterstitialLoadListener()
    );
    // The rewarded interstitial that the font size counter shows is loaded along with it.
    RewardedInterstitialAd.load(
            context,
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
            new AdRequest.Builder().build(),
            new RewardedInterstitialLoadListener()
    );
  }

  public static void getInstance() {
    if (instance == null) {
      instance = new InterstitialAdManager();
    }
  }
}
