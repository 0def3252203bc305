package imageloader;

/**
 * Start flag of the image pipeline; MyApp sets it on its first start.
 */
public final class ImageLoader {
    public static boolean isInitialized;
}
