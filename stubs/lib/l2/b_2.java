package l2;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal Util under the name the code calls. */
public final class b_2 {
    /** EMPTY_BYTE_ARRAY */
    public static final byte[] a = new byte[0];

    /** checkDuration: the duration in ms, at least 0 and at most Integer.MAX_VALUE; a positive one may not round to 0. */
    public static int b(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    /** closeQuietly: rethrows runtime exceptions, swallows the rest. */
    public static void c(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
