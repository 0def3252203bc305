/*
 * Robolectric tests that drive MainActivity through its more-apps list, its menu, its rating
 * fallbacks and its exit sheet on back. Each test builds the activity with setup(). Tests that
 * need the more-apps feed open a TestServer in try-with-resources, so the server is closed when
 * the test ends. Work that finishes in the background is awaited with TestServer.waitUntil before
 * any assertion that depends on it.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.sellevo.android.font.typeface.cool.font.fragments.CoolText;
import com.sellevo.android.font.typeface.cool.font.fragments.OtherAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.fontsize.NativeAdDialogFragment;
import app.review.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void listsTheServedAppsAndATapOpensTheStoreLink() throws Exception {
        // The server serves TestServer.appsJson(). The assertions below expect two entries, the
        // second of which links to package example.two.
        try (TestServer server = new TestServer(TestServer.appsJson())) {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = home.findViewById(R.id.more_apps_list);
            // The adapter is only set once the feed has loaded, so counting before this wait would
            // fail on a null adapter.
            TestServer.waitUntil(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getCount());
            // The click waits until the first row's preview image has been set, so no image load
            // is still running when the row is clicked.
            TestServer.waitUntil(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.app_preview)).getDrawable() != null);

            // Position 1 with id 1 is the second row. The activity must start an ACTION_VIEW
            // intent for that app's https store page, which getNextStartedActivity then takes.
            list.performItemClick(list.getChildAt(1), 1, 1);
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=example.two", store.getDataString());
        }
    }

    @Test
    public void anEmptyFeedLeavesTheListWithoutAdapter() throws Exception {
        try (TestServer server = new TestServer("[]")) {
            // AsyncTasks run inline here, and idling the main looper then completes every posted
            // step, so the load has finished without polling.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // An empty JSON array gives zero entries, and the list is never given an adapter.
            assertEquals(0, home.appItems.entries.size());
            assertNull(((ListView) home.findViewById(R.id.more_apps_list)).getAdapter());
        }
    }

    @Test
    public void menuOpensTheOtherScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each menu item starts one activity. getNextStartedActivity removes it from the queue, so
        // the next assertion sees only the activity started by the following click.
        shadowOf(home).clickMenuItem(R.id.menu_stylish_text);
        assertEquals(CoolText.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.menu_more_apps);
        assertEquals(OtherAppsFragment.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.menu_our_apps);
        assertEquals(OtherApps.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFailuresOpenTheStorePageOrToast() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The review request does not succeed here, so rating falls back to an http store intent
        // for the app's own package id. The test waits until that intent is queued.
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        TestServer.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.sellevo.android.font.typeface.cool.font", store.getDataString());

        // A granted request launches the flow; a failed launch only toasts.
        ReviewInfo info = new FakeReviewManager(home).requestReviewFlow().getResult();
        // The holder is wired by hand: the test's activity, plus a manager whose request yields a
        // real ReviewInfo but whose launch always fails with an exception.
        ActivityHolder holder = new ActivityHolder();
        holder.activity = home;
        holder.manager = new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(info);
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forException(new IllegalStateException("no store"));
            }
        };
        // A successful request result makes the holder call launchReviewFlow. That call's failure
        // must end in the "Rating Failed" toast.
        holder.onComplete(Tasks.forResult(info));
        TestServer.waitUntil(() -> "Rating Failed".equals(ShadowToast.getTextOfLatestToast()));
        // The launch failure only toasts, so no store intent follows it this time.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitSheetWhoseButtonsStayOrFinish() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // The exit sheet must carry the activity's native ad, so back is pressed only after the ad
        // has arrived.
        TestServer.waitUntil(() -> home.nativeAd != null);

        // Back does not finish at once. It adds a NativeAdDialogFragment tagged "exit" and waits
        // for its dialog to show.
        home.onBackPressed();
        TestServer.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("exit") != null);
        NativeAdDialogFragment sheet = (NativeAdDialogFragment) home.getSupportFragmentManager().findFragmentByTag("exit");
        TestServer.waitUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        // The sheet's ad view holds the very ad object the activity loaded.
        assertEquals(home.nativeAd, sheet.nativeAdView.nativeAd);
        // Dismiss removes the sheet fragment and keeps the activity running.
        sheet.dismissButton.performClick();
        TestServer.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("exit") == null);
        assertFalse(home.isFinishing());

        // A second back press shows a new sheet. Its finish button is the path that finishes the
        // activity.
        home.onBackPressed();
        TestServer.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("exit") != null);
        ((NativeAdDialogFragment) home.getSupportFragmentManager().findFragmentByTag("exit")).finishButton.performClick();
        assertTrue(home.isFinishing());
    }
}
