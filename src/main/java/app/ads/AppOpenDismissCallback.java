package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback of a shown app open ad that loads a new ad after it is dismissed.
 */
public final class AppOpenDismissCallback extends FullScreenContentCallback {
  public final AppOpenManager owner;

  public AppOpenDismissCallback(AppOpenManager owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Drop the shown ad so that a new one gets loaded.
    owner.appOpenAd = null;
    // Clearing the shared flag lets the next onStart show an ad again.
    AppOpenManager.isShowingAd = false;

    owner.loadAd();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError error) {
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    // Set while an ad is on screen, so onStart does not show another ad over it.
    AppOpenManager.isShowingAd = true;
  }
}
