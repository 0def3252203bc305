/*
 * Exit confirmation bottom sheet that can show a native ad loaded in advance. The dialog comes
 * from the base class as a ModalDialog, with a show listener that expands it. onCreateView wires
 * the finish and dismiss buttons through CloseClickListener. When nativeAd and nativeAdView are
 * both set, it binds each ad asset to its view, hides the assets the ad lacks and puts the ad view
 * into the container. Otherwise the sheet shows only the buttons.
 */
package app.fontsize;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellevo.android.font.typeface.cool.font.R;

import app.sheet.BaseDialogFragment;
import app.sheet.ModalDialog;

import java.util.Objects;

public final class NativeAdDialogFragment extends BaseDialogFragment {

    public FrameLayout adContainer;
    public TextView dismissButton;
    public TextView finishButton;
    /**
     * Must be assigned together with nativeAd before the view is created; if either is null, the
     * ad section is skipped.
     */
    public NativeAdView nativeAdView;
    public NativeAd nativeAd;
    /**
     * Read by the finish button; nothing in this class assigns it.
     */
    public Activity activity;

    public NativeAdDialogFragment() {

    }

    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The cast requires the base class's onCreateDialog to return a ModalDialog; anything else
        // throws ClassCastException.
        final ModalDialog bottomSheetDialog = (ModalDialog) dialog;
        // Installs the listener that restyles and expands the sheet each time it is shown.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog));
        return dialog;
    }

    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.exit_sheet, viewGroup, false);
        this.adContainer = inflate.findViewById(R.id.exit_ad_container);
        this.finishButton = inflate.findViewById(R.id.exit_finish);
        this.dismissButton = inflate.findViewById(R.id.exit_dismiss);
        this.finishButton.setOnClickListener(new CloseClickListener(this, 0));
        this.dismissButton.setOnClickListener(new CloseClickListener(this, 1));
        if (nativeAd != null) {
            if (nativeAdView != null) {
                // The asset views are looked up inside the ad view's own layout, so that layout
                // must contain these ids; registering them lets the ads SDK link each asset to its
                // view.
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                // Headline and media content are set with no null checks, unlike the optional
                // assets below.
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                // A missing asset is hidden with INVISIBLE and keeps its space. Only the icon uses
                // GONE and collapses.
                if (nativeAd.getBody() == null) {
                    nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // The icon image is taken from the ad's image drawable.
                if (nativeAd.getIcon() == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                }
                // The star rating is a Double, converted to float for the RatingBar.
                if (nativeAd.getStarRating() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // setNativeAd is called after every asset view has been registered and filled.
                nativeAdView.setNativeAd(nativeAd);
                // Video callbacks are attached only when the ad has video. NativeVideoCallback
                // overrides nothing, so each event keeps its default handling.
                final VideoController videoController = nativeAd.getMediaContent().getVideoController();
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new NativeVideoCallback());
                }
                this.adContainer.setVisibility(View.VISIBLE);
                // The container is emptied before the ad view is added, so only this ad view is
                // shown in it.
                this.adContainer.removeAllViews();
                this.adContainer.addView(nativeAdView);
                // getDialog is non-null here because onCreateDialog runs before onCreateView;
                // touching outside closes the sheet on both paths.
                Objects.requireNonNull(this.getDialog()).setCanceledOnTouchOutside(true);
                return inflate;
            }
        }
        // Reached when the ad or its view is missing; the container is left as the layout defines
        // it.
        Objects.requireNonNull(this.getDialog()).setCanceledOnTouchOutside(true);
        return inflate;
    }
}
