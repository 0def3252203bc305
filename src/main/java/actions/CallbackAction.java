package actions;

/**
 * What follows the write-settings warning once it closes: nothing further.
 */
public final class CallbackAction implements Runnable {
    public final int mode;

    public CallbackAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
    }
}
