package app.fontsize;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevo.android.font.typeface.cool.font.R;

/**
 * Shows a loaded native ad in the fragment's ad container, releasing the one shown before.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final FontSettingsFragment fragment;
    public final LayoutInflater inflater;

    public AdLoadedListener(FontSettingsFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(adView);
    }
}
