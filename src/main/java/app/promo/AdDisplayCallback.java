package app.promo;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.InterstitialAdManager;
import app.ads.RewardedInterstitialAdManager;

/**
 * Empties the slot of a dismissed ad: mode 5 the interstitial's, any other mode the rewarded
 * interstitial's.
 */
public final class AdDisplayCallback extends FullScreenContentCallback {
    public final int mode;

    public AdDisplayCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 5:
                InterstitialAdManager.interstitialAd = null;
                return;
            default:
                RewardedInterstitialAdManager.rewardedInterstitialAd = null;
        }
    }
}
