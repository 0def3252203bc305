package helpers;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowHelper {
    /**
     * Keeps the keyboard hidden until the user taps an input.
     */
    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
