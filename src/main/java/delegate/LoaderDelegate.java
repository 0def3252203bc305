package delegate;

import android.content.Context;

/**
 * Loads native libraries through System.loadLibrary.
 */
public final class LoaderDelegate {
    public final Context context;

    public LoaderDelegate() {
        this(null);
    }

    public LoaderDelegate(Context context) {
        this.context = context;
    }

    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
