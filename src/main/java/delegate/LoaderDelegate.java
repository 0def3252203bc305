package delegate;

import android.content.Context;

/**
 * The delegate that MyApp hands to NativeLibraryLoader.init, with the app context when it has one.
 */
public final class LoaderDelegate {
    public final Context context;

    public LoaderDelegate() {
        this(null);
    }

    public LoaderDelegate(Context context) {
        this.context = context;
    }
}
