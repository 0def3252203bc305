package drawee;

/**
 * Set-up state of the image views; read by MyApp after the pipeline is built.
 */
public final class DraweeSetup {
    public static boolean initState;
}
