package app.drawable;

/**
 * A transition between two drawable states: start runs it, stop ends it, and reverse turns it
 * back where canReverse allows.
 */
public abstract class Transition {
    public abstract void start();

    public abstract void stop();

    public void reverse() {
    }

    public boolean canReverse() {
        return false;
    }
}
