/*
 * Binds a newly loaded native ad into the fragment. It destroys the previous ad and replaces it on
 * the fragment, inflates the native_ad layout, fills or hides each asset view and registers it,
 * and only then attaches the ad and swaps the view into adContainer. fill handles the text assets;
 * icon, rating and media are set here directly.
 */
package app.fontsize;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevo.android.font.typeface.cool.font.R;

/**
 * Shows a loaded native ad in the fragment's ad container, releasing the one shown before. Like
 * the exit sheet, it fills the assets the ad has and hides those it lacks.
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
        // Destroyed before the reference is overwritten, since afterwards the fragment no longer
        // holds it.
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
        // Inflated without a parent because it is added to adContainer only at the end.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad, null);
        adView.setHeadlineView(fill(adView, R.id.ad_headline, nativeAd.getHeadline()));
        adView.setBodyView(fill(adView, R.id.ad_body, nativeAd.getBody()));
        adView.setCallToActionView(fill(adView, R.id.ad_call_to_action, nativeAd.getCallToAction()));
        adView.setPriceView(fill(adView, R.id.ad_price, nativeAd.getPrice()));
        adView.setStoreView(fill(adView, R.id.ad_store, nativeAd.getStore()));
        adView.setAdvertiserView(fill(adView, R.id.ad_advertiser, nativeAd.getAdvertiser()));
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setIconView(icon);
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        if (nativeAd.getStarRating() == null) {
            stars.setVisibility(View.GONE);
        } else {
            stars.setRating(nativeAd.getStarRating().floatValue());
        }
        adView.setStarRatingView(stars);
        MediaView media = adView.findViewById(R.id.ad_media);
        media.setMediaContent(nativeAd.getMediaContent());
        adView.setMediaView(media);
        // Attached after every asset view is registered, so the ad sees the complete set.
        adView.setNativeAd(nativeAd);
        // Clearing first keeps at most one ad view in the container.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(adView);
    }

    /**
     * The text is set even when null, so a hidden view never keeps text left from the layout; for
     * example, a null price gives a GONE, empty price view.
     */
    private static TextView fill(NativeAdView adView, int id, String text) {
        TextView view = adView.findViewById(id);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
        return view;
    }
}
