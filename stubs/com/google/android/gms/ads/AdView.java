// Stand-in for the Google Mobile Ads SDK (an ad service that is not rebuilt here): the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: a load answers on the main looper to the listener set by then. */
public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        FullScreenAd.MAIN.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
