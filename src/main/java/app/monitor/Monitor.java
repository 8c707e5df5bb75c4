package app.monitor;

/**
 * What pendingResultWatcher reads: interceptEarly takes the pointer in the Initial pass even outside
 * the bounds, and shouldConsumeDrag decides whether a drag past the touch slop is consumed.
 */
public final class Monitor {
    public boolean interceptEarly;
    public R1.a_2<Boolean> shouldConsumeDrag;

    public Monitor(boolean interceptEarly, R1.a_2<Boolean> shouldConsumeDrag) {
        this.interceptEarly = interceptEarly;
        this.shouldConsumeDrag = shouldConsumeDrag;
    }
}
