package app.ads;

import android.content.Context;

/**
 * Supplies the context it was given; mode tells which supplier it stands for (6: the app's).
 */
public final class ContextProvider {
    public final Context context;
    public final int mode;

    public ContextProvider(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public Context get() {
        return context;
    }
}
