package r0;

/**
 * Stand-in for Compose's PointerInputChange under the name the code calls: id {@code a}, uptime
 * {@code b}, packed position {@code c}, pressed {@code d}, type {@code i}; {@code a()} consumes it and
 * {@code b()} tells whether it was consumed.
 */
public final class s_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final int i;
    public final boolean previousPressed;
    private boolean consumed;

    public s_2(long id, long uptime, long position, boolean pressed, boolean previousPressed, int type) {
        this.a = id;
        this.b = uptime;
        this.c = position;
        this.d = pressed;
        this.previousPressed = previousPressed;
        this.i = type;
    }

    public void a() {
        consumed = true;
    }

    public boolean b() {
        return consumed;
    }
}
