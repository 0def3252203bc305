/*
 * Builds Volley's ImageLoader over the given queue with an in-memory LruCache keyed by the strings
 * the loader passes in.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Volley's image loader with a memory cache of the last 20 images.
 */
public final class ImageFetcher extends ImageLoader {
    public ImageFetcher(RequestQueue queue) {
        super(queue, new ImageCache() {
            // Without a sizeOf override, 20 counts entries, not bytes; adding a 21st evicts the
            // least recently used one.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }
}
