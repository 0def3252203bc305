/*
 * Robolectric tests of the home screen's font settings fragment and the screens it opens. They
 * drive the seek bar and the apply button with and without the write-settings grant, the style
 * cards and their input filter, the font grid leading to the preview, the list and keyboard
 * buttons, and the ad counter that FontScaleRunnable advances. Each test starts a fresh
 * MainActivity, and it waits or idles the main looper wherever work is posted.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.sellevo.android.font.typeface.cool.font.fontkeyboard.KeyboardActivityTwo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.InterstitialAdManager;
import app.ads.RewardedInterstitialAdManager;
import app.fontsize.FontPreviewFragment;
import app.fontsize.FontScaleRunnable;
import app.fontsize.FontSettingsFragment;
import app.fontsize.StyledTextFilter;
import widgets.FontOptionView;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {
    /**
     * Starts MainActivity and returns the settings fragment that it adds to font_settings on a
     * fresh start.
     */
    private static FontSettingsFragment openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FontSettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.font_settings);
    }

    /**
     * Reads the system font_scale setting and treats a missing value as 1.0.
     */
    private static float fontScale(Context context) {
        return Settings.System.getFloat(context.getContentResolver(), "font_scale", 1.0f);
    }

    @Test
    public void applyWithTheWriteGrantWritesTheScale() {
        FontSettingsFragment fragment = openHome();
        // percentLabel shows the applied scale, and percentValue follows the bar.
        assertEquals("100%", fragment.percentLabel.getText().toString());
        // At 130 the preview should be 18 sp × 1.3 = 23.4 sp; the pixel size is divided by
        // scaledDensity to compare in sp.
        fragment.fontScaleSeekBar.setProgress(130f);
        assertEquals("130%", fragment.percentValue.getText().toString());
        assertEquals(18f * 1.3f, fragment.previewText.getTextSize() / fragment.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // With the write grant, apply writes 1.3 into font_scale, updates the applied label and
        // shows a toast; idling first runs any posted work.
        fragment.getView().findViewById(R.id.apply_button_default).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.3f, fontScale(fragment.getActivity()), 0.0001f);
        assertEquals("130%", fragment.percentLabel.getText().toString());
        assertEquals("Font size changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyWithoutTheGrantAsksForItThenWritesOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The write-settings app-op is set to errored so the fragment sees no grant.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        FontSettingsFragment fragment = openHome();
        fragment.fontScaleSeekBar.setProgress(90f);
        fragment.getView().findViewById(R.id.apply_button_default).performClick();
        // Without the grant, apply asks in a dialog and leaves the scale at 1.0.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(1.0f, fontScale(app), 0.0001f);

        // Accepting must start the system write-settings screen for a result, with this package as
        // its data.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity activity = shadowOf(fragment.getActivity());
        ShadowActivity.IntentForResult grant = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.intent.getAction());
        assertEquals("package:" + app.getPackageName(), grant.intent.getDataString());

        // Granting and then delivering the result must write the pending 0.9 and show the warning
        // dialog, whose positive button closes it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        activity.receiveResult(grant.intent, Activity.RESULT_OK, null);
        assertEquals(0.9f, fontScale(app), 0.0001f);
        assertSame(fragment.warningDialog, ShadowDialog.getLatestDialog());
        assertTrue(fragment.warningDialog.isShowing());
        fragment.warningDialog.positiveButton.performClick();
        assertFalse(fragment.warningDialog.isShowing());
    }

    @Test
    public void aStyleCardRewritesTheTypedPreview() {
        FontSettingsFragment fragment = openHome();
        // Card 6 must reveal the input and leave card 0 disabled, and typing then goes through the
        // style filter, turning Ab 1 into bold letters and a bold digit.
        assertEquals("12 styles", fragment.fontCountText.getText().toString());
        fragment.optionViews.get(6).performClick();
        assertEquals(View.VISIBLE, fragment.previewInput.getVisibility());
        assertFalse(fragment.optionViews.get(0).enabled);
        fragment.previewInput.setText("Ab 1");
        assertEquals("𝐀𝐛 𝟏", fragment.previewInput.getText().toString());
    }

    @Test
    public void theFontsGridOpensThePreviewOfTheTappedFont() {
        FontSettingsFragment fragment = openHome();
        // The grid shows the three asset fonts, and tapping the second opens PreviewActivity with
        // its name and file as extras.
        TestServer.waitUntil(() -> fragment.optionRecycler.getChildCount() == 3);
        fragment.optionRecycler.getChildAt(1).performClick();
        Intent open = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("DejaVuSerif", open.getStringExtra("fontName"));
        assertEquals("DejaVuSerif.ttf", open.getStringExtra("ttf"));

        // The preview takes its title from fontName, and each of its four lines must be one of the
        // font_previews samples plus two more characters, set in a typeface.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        FontPreviewFragment shown = (FontPreviewFragment) preview.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("DejaVuSerif", preview.getSupportActionBar().getTitle());
        String[] samples = preview.getResources().getStringArray(R.array.font_previews);
        for (TextView line : Arrays.asList(shown.textView1, shown.textView2, shown.textView3, shown.textView4)) {
            String text = line.getText().toString();
            assertTrue(text, Arrays.asList(samples).contains(text.substring(0, text.length() - 2)));
            assertNotNull(line.getTypeface());
        }
        // The ad frame becomes visible only once its ad has loaded, hence the wait.
        TestServer.waitUntil(() -> shown.adFrame.getVisibility() == View.VISIBLE);

        assertTrue(shadowOf(preview).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), preview.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void theOtherButtonsOpenTheFontListAndTheFontKeyboard() {
        FontSettingsFragment fragment = openHome();
        // defaultSizeRow opens FontListActivity, whose list holds the same three fonts, with
        // DejaVuSansMono first.
        fragment.defaultSizeRow.performClick();
        Intent list = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(FontListActivity.class.getName(), list.getComponent().getClassName());
        ListView fonts = (ListView) ((android.view.ViewGroup) Robolectric.buildActivity(FontListActivity.class, list).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, fonts.getAdapter().getCount());
        View row = fonts.getAdapter().getView(0, null, fonts);
        assertEquals("DejaVuSansMono", ((TextView) row.findViewById(R.id.font_list_name)).getText().toString());

        // decreaseLayout opens the keyboard screen, whose title comes from the manifest.
        fragment.decreaseLayout.performClick();
        Intent keyboard = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(KeyboardActivityTwo.class.getName(), keyboard.getComponent().getClassName());
        assertEquals("Font keyboard", Robolectric.buildActivity(KeyboardActivityTwo.class, keyboard).setup().get().getTitle().toString());
    }

    @Test
    public void warningNativeAdStyleFilterAndAdCounterRules() {
        // With the manufacturer set to samsung, the warning text must begin with that name in
        // capitals.
        ShadowBuild.setManufacturer("samsung");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        FontSettingsFragment fragment = (FontSettingsFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.font_settings);
        assertTrue(fragment.deviceWarningText.getText().toString().startsWith("SAMSUNG devices"));
        // The native ad view arrives asynchronously; once it is attached it must carry the
        // fragment's ad and hide its call-to-action and star rating.
        TestServer.waitUntil(() -> fragment.adContainer.getChildCount() == 1);
        NativeAdView adView = (NativeAdView) fragment.adContainer.getChildAt(0);
        assertSame(fragment.nativeAd, adView.nativeAd);
        assertEquals(View.GONE, adView.getCallToActionView().getVisibility());
        assertEquals(View.GONE, adView.getStarRatingView().getVisibility());

        // The filter returns null, which keeps the typed text, when no option is selected or the
        // option is disabled. For enabled styles 0 to 11, Ab 1 must change while keeping 4 code
        // points and the space at index 2; style 12 returns it unchanged.
        StyledTextFilter filter = new StyledTextFilter(fragment);
        fragment.selectedFontOption = null;
        assertNull(filter.filter("Ab 1", 0, 4, null, 0, 0));
        FontOptionView option = new FontOptionView(fragment.getActivity());
        fragment.selectedFontOption = option;
        assertNull(filter.filter("Ab 1", 0, 4, null, 0, 0));
        option.setUnicodeEnabled(true);
        for (int style = 0; style < 12; style++) {
            option.setUnicodeId(style);
            String styled = filter.filter("Ab 1", 0, 4, null, 0, 0).toString();
            assertNotEquals(styled, "Ab 1", styled);
            assertEquals(styled, 4, styled.codePointCount(0, styled.length()));
            assertEquals(styled, ' ', styled.charAt(styled.offsetByCodePoints(0, 2)));
        }
        option.setUnicodeId(12);
        assertEquals("Ab 1", filter.filter("Ab 1", 0, 4, null, 0, 0).toString());

        // Both slots hold ads whose callbacks count shows. Across the ten runs with counters 0 to
        // 9, each run advances the counter by one, and seven interstitial and three rewarded shows
        // are expected.
        int[] shown = new int[2];
        InterstitialAdManager.interstitialAd = new InterstitialAd();
        InterstitialAdManager.interstitialAd.setFullScreenContentCallback(counting(shown, 0));
        RewardedInterstitialAdManager.rewardedInterstitialAd = new RewardedInterstitialAd();
        RewardedInterstitialAdManager.rewardedInterstitialAd.setFullScreenContentCallback(counting(shown, 1));
        MyApp app = (MyApp) fragment.getActivity().getApplication();
        for (int count = 0; count < 10; count++) {
            app.initCount = count;
            new FontScaleRunnable(fragment, 1).run();
            assertEquals(count + 1, app.initCount);
        }
        assertEquals(7, shown[0]);
        assertEquals(3, shown[1]);

        NativeAd shownAd = fragment.nativeAd;
        // Destroying the home screen must destroy the native ad that the fragment held.
        home.pause().stop().destroy();
        assertTrue(shownAd.destroyed);
    }

    /**
     * Returns a callback that adds one to shown[slot] each time its ad reports that it is showing.
     */
    private static FullScreenContentCallback counting(int[] shown, int slot) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[slot]++;
            }
        };
    }
}
