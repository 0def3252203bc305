package app.ads;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import app.imaging.ImageFetcher;

/**
 * Two views or values kept together. get(context) gives the shared one whose first is the app's
 * image loader and second its request queue.
 */
public final class ViewTag {
    private static ViewTag shared;
    public final int mode;
    public Object first;
    public Object second;

    public ViewTag(int mode) {
        this.mode = mode;
    }

    public static synchronized ViewTag get(Context context) {
        if (shared == null) {
            // As Volley.newRequestQueue builds it, without that class's legacy Apache HTTP branch.
            RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
            shared = new ViewTag(0);
            shared.first = new ImageFetcher(queue);
            shared.second = queue;
        }
        return shared;
    }
}
