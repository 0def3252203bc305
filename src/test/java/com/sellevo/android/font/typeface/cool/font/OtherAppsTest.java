/*
 * Robolectric tests for the two app-list screens, OtherAppsFragment with a ListView and OtherApps
 * with a GridView. They cover the offline state, a loaded feed and two failed loads. Feeds come
 * from a TestServer opened in try-with-resources, and each loaded state is awaited with
 * TestServer.waitUntil before it is checked.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.sellevo.android.font.typeface.cool.font.fragments.OtherAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.fonts.FontInfo;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    @Test
    public void moreAppsOfflineShowsTheMessageAndLoadsNothing() {
        // The active network is removed before the screen is built, so the connectivity check made
        // during setup sees the device as offline.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OtherAppsFragment screen = Robolectric.buildActivity(OtherAppsFragment.class).setup().get();
        assertEquals(View.VISIBLE, screen.noInternetIcon.getVisibility());
        assertEquals("No internet connection!", screen.messageText.getText().toString());
        assertEquals(View.GONE, screen.subtitleText.getVisibility());
        // Offline, the screen shows the message and icon and never creates a progress dialog.
        assertNull(screen.progressDialog);
    }

    @Test
    public void moreAppsOnlineListsTheAppsAndATapOpensTheStoreLink() throws Exception {
        try (TestServer server = new TestServer(TestServer.appsJson())) {
            OtherAppsFragment screen = Robolectric.buildActivity(OtherAppsFragment.class).setup().get();
            ListView list = screen.findViewById(R.id.apps_list);
            TestServer.waitUntil(() -> list.getAdapter() != null);
            // The progress dialog was the last dialog created and is dismissed once the list
            // loads. At that point the container is hidden and the subtitle is shown.
            assertSame(screen.progressDialog, ShadowDialog.getLatestDialog());
            assertFalse(screen.progressDialog.isShowing());
            assertEquals(View.GONE, screen.contentContainer.getVisibility());
            assertEquals(View.VISIBLE, screen.subtitleText.getVisibility());
            assertEquals("FontOne", ((FontInfo) screen.appItems.entries.get(0)).name);
            // The click waits until the second row's preview image is set.
            TestServer.waitUntil(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.app_preview)).getDrawable() != null);

            // Row 0 opens the store page for example.one.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=example.one", store.getDataString());
        }
    }

    @Test
    public void aFailedLoadKeepsTheContainerAndHidesTheSubtitle() throws Exception {
        // With a null feed the load fails: appsJson stays null, the container stays visible and
        // the subtitle stays hidden.
        try (TestServer server = new TestServer(null)) {
            OtherAppsFragment screen = Robolectric.buildActivity(OtherAppsFragment.class).setup().get();
            TestServer.waitUntil(() -> !screen.progressDialog.isShowing());
            assertNull(screen.appsJson);
            assertEquals(View.VISIBLE, screen.contentContainer.getVisibility());
            assertEquals(View.GONE, screen.subtitleText.getVisibility());
        }
        // A feed whose element is no app object fails to parse: the same failed state, no crash.
        try (TestServer server = new TestServer("[\"not an app\"]")) {
            OtherAppsFragment screen = Robolectric.buildActivity(OtherAppsFragment.class).setup().get();
            TestServer.waitUntil(() -> !screen.progressDialog.isShowing());
            assertNull(screen.appItems);
            assertEquals(View.VISIBLE, screen.contentContainer.getVisibility());
            assertEquals(View.GONE, screen.subtitleText.getVisibility());
        }
    }

    @Test
    public void ourAppsShowsTheGridOfTheFeed() throws Exception {
        try (TestServer server = new TestServer(TestServer.appsJson())) {
            OtherApps screen = Robolectric.buildActivity(OtherApps.class).setup().get();
            GridView grid = screen.findViewById(R.id.apps_list);
            TestServer.waitUntil(() -> grid.getAdapter() != null);
            assertSame(screen.progressDialog, ShadowDialog.getLatestDialog());
            assertFalse(screen.progressDialog.isShowing());
            assertEquals(2, grid.getAdapter().getCount());
            // The grid screen shows the same first entry as "Font\nOne", while the list screen
            // shows "FontOne".
            assertEquals("Font\nOne", ((FontInfo) screen.appItems.entries.get(0)).name);
        }
    }
}
