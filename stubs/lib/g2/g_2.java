package g2;

/** Stand-in for kotlinx's LimitedDispatcher: {@code g} is the dispatcher below, {@code u} the next queued task. */
public abstract class g_2 extends b2.r_2 {
    public b2.r_2 g;

    public abstract Runnable u();
}
