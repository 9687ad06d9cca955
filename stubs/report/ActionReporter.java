package report;

/**
 * Stand-in for the server that the plate's touch actions are reported to, which can't be had here.
 * It counts the reported actions by type on this device.
 */
public final class ActionReporter {
    private static final ActionReporter instance = new ActionReporter();
    private final int[] counts = new int[2];

    private ActionReporter() {
    }

    public static ActionReporter getInstance() {
        return instance;
    }

    /** 0: the plate was pressed, 1: it was turned. */
    public synchronized void report(int type) {
        counts[type]++;
    }
}
