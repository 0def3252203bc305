package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Receives the result of loading an app open ad.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AppOpenManager owner;

  public AppOpenLoadCallback(AppOpenManager owner) {
    super();
    this.owner = owner;
  }

  /**
   * Called when an app open ad has loaded.
   *
   */
  @Override
  public final void onAdLoaded(AppOpenAd ad) {
    super.onAdLoaded(ad);
    owner.appOpenAd = ad;
    // Load time in epoch milliseconds; AppOpenManager treats the ad as usable for 4 hours after
    // this.
    owner.loadTime = new Date().getTime();
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    super.onAdFailedToLoad(error);
    // The stored ad is left as it was; the next onStart requests another load.
    Log.d("AppOpenManager", "failed to load");
  }
}
