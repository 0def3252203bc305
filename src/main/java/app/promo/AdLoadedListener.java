/*
 * Stores each newly loaded native ad on the MainActivity, destroying the ad it replaces, so the
 * activity holds only the latest one.
 */
package app.promo;

import com.sellevo.android.font.typeface.cool.font.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public AdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // release the previously shown ad before keeping the new one
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
