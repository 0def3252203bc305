/*
 * Robolectric tests of the ad slots and push handling. They cover the app-open manager's load,
 * show and reload cycle, the interstitial and rewarded slots being filled on load and emptied
 * after showing, and how the messaging service treats data-only versus notification messages. The
 * ad managers keep their state in static fields, so each test clears the fields it checks before
 * acting.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.messaging.RemoteMessage;
import com.sellevo.android.font.typeface.cool.font.fontkeyboard.KeyboardActivityTwo;
import com.sellevo.android.font.typeface.cool.font.notifications.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AppOpenManager;
import app.ads.FontSelectionListener;
import app.ads.InterstitialAdManager;
import app.ads.RewardedInterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPushTest {
    @Test
    public void appOpenAdLoadsOnStartShowsWhileFreshAndReloadsAfterDismissOrAge() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        StartTest.startProviders(app);
        // isShowingAd is static, so it is reset here to keep a value left by another test from
        // leaking in.
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = new AppOpenManager(app);
        // Starting an activity lets the manager record it as current, and the ad arrives
        // asynchronously, hence the wait.
        Activity activity = Robolectric.buildActivity(KeyboardActivityTwo.class).setup().get();
        TestServer.waitUntil(() -> manager.appOpenAd != null);
        assertSame(activity, manager.currentActivity);

        // While the loaded ad is fresh, onStart shows it and raises the static flag at once.
        manager.onStart();
        assertTrue(AppOpenManager.isShowingAd);
        AppOpenAd shown = manager.appOpenAd;
        // Idling the main looper runs the dismiss callback, which lowers the flag and starts a new
        // load, so a different ad object must arrive.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        TestServer.waitUntil(() -> manager.appOpenAd != null);
        assertNotSame(shown, manager.appOpenAd);

        AppOpenAd old = manager.appOpenAd;
        // Moving loadTime back five hours (5 × 3,600,000 ms) makes the ad stale, so onStart must
        // not show it and must fetch a replacement instead.
        manager.loadTime -= 5 * 3_600_000L;
        manager.onStart();
        assertFalse(AppOpenManager.isShowingAd);
        TestServer.waitUntil(() -> manager.appOpenAd != old);
    }

    @Test
    public void interstitialSlotsFillOnLoadAndEmptyOnDismiss() {
        Activity activity = Robolectric.buildActivity(KeyboardActivityTwo.class).setup().get();
        // Both slots are static and are emptied first, so the asserts below prove that the single
        // loadAd call fills both of them.
        InterstitialAdManager.interstitialAd = null;
        RewardedInterstitialAdManager.rewardedInterstitialAd = null;
        InterstitialAdManager.loadAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotNull(RewardedInterstitialAdManager.rewardedInterstitialAd);
        // Showing each ad and then idling runs their dismiss callbacks, which must empty both
        // slots.
        InterstitialAdManager.interstitialAd.show(activity);
        RewardedInterstitialAdManager.rewardedInterstitialAd.show(activity, reward -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdManager.interstitialAd);
        assertNull(RewardedInterstitialAdManager.rewardedInterstitialAd);

        // The listener's own interstitial stays empty until its primary action runs, and that
        // action loads it.
        FontSelectionListener rowActions = new FontSelectionListener(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(rowActions.interstitialAd);
        rowActions.primaryAction("text");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(rowActions.interstitialAd);
    }

    @Test
    public void aNotificationMessageIsPostedAndADataMessageIsNot() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("key", "value");
        // A message that carries only data fields must post nothing.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(notifications).size());

        Bundle message = new Bundle();
        // The gcm.n keys make this bundle a notification message with a title and a body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New fonts");
        message.putString("gcm.n.body", "Twelve styles more");
        service.onMessageReceived(new RemoteMessage(message));
        // The service is expected to post under id 1 on the handfonts_channelid channel, to create
        // that channel, and to set auto-cancel so that a tap removes the notification.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("New fonts", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Twelve styles more", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("handfonts_channelid", posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel("handfonts_channelid"));
        assertEquals(R.drawable.ic_stat_name, posted.getSmallIcon().getResId());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
