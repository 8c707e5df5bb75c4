package n2;

/** Stand-in for OkHttp's Task (its name is not in the code): work a TaskQueue runs. */
public abstract class Task {
    public final String name;
    public final boolean cancelable;

    protected Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs once; returns the delay in ns before the next run, or -1 when done. */
    public abstract long runOnce();
}
