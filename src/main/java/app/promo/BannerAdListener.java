/*
 * Reveals the preview fragment's banner frame once its ad has loaded; if loading fails, the frame
 * keeps whatever visibility it already had.
 */
package app.promo;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import app.fontsize.FontPreviewFragment;

/**
 * Shows the preview's banner frame once its ad has loaded.
 */
public final class BannerAdListener extends AdListener {
    public final FontPreviewFragment fragment;
    public final int mode;

    public BannerAdListener(FontPreviewFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded() {
        fragment.adFrame.setVisibility(View.VISIBLE);
    }
}
