/*
 * Receives rewarded ad load results but ignores both outcomes, so no loaded ad is kept.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Implementation of RewardedAdLoadCallback abstract class
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback {

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded(RewardedAd ad) {
  }
}
