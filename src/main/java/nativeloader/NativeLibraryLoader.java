package nativeloader;

import delegate.LoaderDelegate;

/**
 * Holds the delegate that loads the image pipeline's native libraries.
 */
public final class NativeLibraryLoader {
    public static LoaderDelegate delegate;

    public static synchronized boolean isInitialized() {
        return delegate != null;
    }

    public static synchronized void init(LoaderDelegate loaderDelegate) {
        delegate = loaderDelegate;
    }
}
