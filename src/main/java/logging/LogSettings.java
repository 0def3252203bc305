package logging;

/**
 * Logging threshold of the image pipeline: levels from minimumLevel up are logged (5 is
 * android.util.Log.WARN).
 */
public final class LogSettings {
    public static final LogSettings handler = new LogSettings();
    public int minimumLevel = 5;

    public boolean isLoggable(int level) {
        return minimumLevel <= level;
    }
}
