/*
 * Stores the outcome of an interstitial load on the owning listener's interstitialAd field: the
 * loaded ad on success, null on failure so no earlier ad remains.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FontSelectionListener owner;

    public InterstitialLoadCallback(FontSelectionListener listener) {
        super();
        this.owner = listener;
    }

    public final void onAdFailedToLoad(LoadAdError error) {
        owner.interstitialAd = null;
    }

    public final void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
    }
}
