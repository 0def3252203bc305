package tracing;

/**
 * Trace points of the start-up; counts the points passed.
 */
public final class Tracer {
    public static int points;

    public static void trace() {
        points++;
    }
}
