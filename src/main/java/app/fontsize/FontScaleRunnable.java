/*
 * Task for the font size settings screen, with two roles chosen by actionType. Action 0 shows a
 * "font size changed" toast. Any other value refreshes the percent label from the system
 * font_scale setting and posts the fragment's sizeChangeListener to its UI handler. It then
 * handles ads, for as long as the app-wide counter allows: it shows a ready interstitial, swaps in
 * the rewarded one on the listed counts, or starts loading an interstitial when none is ready.
 */
package app.fontsize;

import android.provider.Settings;
import android.widget.Toast;

import com.sellevo.android.font.typeface.cool.font.MyApp;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.sellevo.android.font.typeface.cool.font.R;

import app.ads.InterstitialAdManager;
import app.ads.RewardedInterstitialAdManager;

public final class FontScaleRunnable implements Runnable {
    public final int actionType;
    public final FontSettingsFragment fragment;

    public FontScaleRunnable(final FontSettingsFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.font_size_changed), Toast.LENGTH_LONG).show();
                break;
            default:
                // font_scale defaults to 1.0 when it is absent, and the value is shown as a
                // rounded percent, so 1.15 appears as "115%".
                fragment.percentLabel.setText(Math.round(Settings.System.getFloat(fragment.getActivity().getContentResolver(), "font_scale", 1.0f) * 100.0f) + "%");
                this.fragment.uiHandler.post(this.fragment.sizeChangeListener);
                InterstitialAdManager.getInstance();
                // The counter lives on the MyApp application object, so every use of this path
                // shares the same limit.
                final int initCount = ((MyApp) fragment.getActivity().getApplication()).initCount;
                // Ads stop after the counter passes 20; at counts 2, 5 and 8 the rewarded interstitial is shown instead
                if (initCount <= 20) {
                    try {
                        final InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                        // The counter moves up only when an interstitial is ready, whichever ad
                        // ends up shown. When none is ready it stays the same and a load starts
                        // instead.
                        if (interstitialAd != null) {
                            ((MyApp) this.fragment.getActivity().getApplication()).initCount = initCount + 1;
                            if (initCount != 2 && initCount != 5 && initCount != 8) {
                                interstitialAd.show(fragment.getActivity());
                            } else {
                                // The manager is created lazily, but the ad is read from a static
                                // field; if nothing has loaded there, no ad is shown for this
                                // count.
                                if (RewardedInterstitialAdManager.instance == null) {
                                    RewardedInterstitialAdManager.instance = new RewardedInterstitialAdManager();
                                }
                                try {
                                    final RewardedInterstitialAd rewardedInterstitialAd = RewardedInterstitialAdManager.rewardedInterstitialAd;
                                    if (rewardedInterstitialAd != null) {
                                        // A null listener means no reward callback is handled.
                                        rewardedInterstitialAd.show(this.fragment.getActivity(), null);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            // This only starts a load; no ad is shown on this call.
                            InterstitialAdManager.loadAd(fragment.getActivity());
                        }
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    break;
                }
                break;
        }
    }
}
