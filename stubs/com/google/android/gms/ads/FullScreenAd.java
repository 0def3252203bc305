// Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): the members the app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the stand-in's full-screen ads: a load answers on the main looper with a plain ad, and
 * show() reports to the ad's FullScreenContentCallback. With no screen to show the ad on, a shown ad
 * closes at once: dismissed follows on the main looper.
 */
public abstract class FullScreenAd {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    public static <T> void answer(AdLoadCallback<T> loadCallback, T ad) {
        MAIN.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            MAIN.post(shown::onAdDismissedFullScreenContent);
        }
    }
}
