/*
 * Runs the start-up path end to end. It checks what MyApp's onCreate set up, starts the manifest's
 * providers, resolves and launches the launcher activity against a local feed, dumps the view
 * tree, draws a 1080x1920 PNG, and finally calls onCreate a second time. Native graphics mode lets
 * the draw produce real pixels.
 */
package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import nativeloader.NativeLibraryLoader;
import pipeline.PipelineFactory;

/**
 * The app's start as Android runs it: MyApp, then the manifest's launcher activity. Prints the
 * window's views with their texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsMyAppThenTheLauncherActivity() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The application object has already run onCreate, and the image pipeline's config holds
        // the application itself as its context.
        assertSame(app, PipelineFactory.instance.config.context);
        assertTrue(NativeLibraryLoader.isInitialized());

        startProviders(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // A MAIN/LAUNCHER intent limited to this package resolves to the manifest's launcher, and
        // the class is then loaded by its name.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        assertEquals(MainActivity.class, launcherClass);
        Activity activity;
        // The more-apps feed comes from the local test server, as no run reaches the internet.
        try (TestServer server = new TestServer(TestServer.appsJson())) {
            activity = Robolectric.buildActivity(launcherClass, launch).setup().get();
            ListView apps = activity.findViewById(R.id.more_apps_list);
            // The test waits for both rows to exist, not just for the adapter, so the dump and the
            // screenshot include the two entries.
            TestServer.waitUntil(() -> apps.getAdapter() != null && apps.getChildCount() == 2);
        }

        View window = activity.getWindow().getDecorView();
        print(window, "");
        assertNotNull(activity.findViewById(R.id.seekbar_font_scale));
        // The exact 1080x1920 measure and layout come before drawing, since drawing uses the
        // laid-out sizes. PNG is lossless, so the quality of 100 has no effect on it.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap screenshot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());

        // A second start of the image pipeline only logs its warning.
        app.onCreate();
        // The repeat start of the image loader logs a warning under tag ImageLoader, and the
        // pipeline keeps the same context.
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").stream().anyMatch(log -> log.type == Log.WARN));
        assertSame(app, PipelineFactory.instance.config.context);
    }

    /**
     * Creates the manifest's content providers, as Android does when the process starts
     * (Robolectric leaves them to the test); lifecycle-process's starts ProcessLifecycleOwner.
     */
    static void startProviders(Context app) throws Exception {
        // GET_PROVIDERS fills in the providers list, and each provider class is created and
        // attached under its own authority.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f, the app's own resource package, get an entry name; for
        // example, 0x7f0a0123 >>> 24 is 0x7f. Framework ids and views with no id get no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        // Children are printed recursively, each level indented by two more spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
