/*
 * Writes one message to the Android log at the given priority and tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void log(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
