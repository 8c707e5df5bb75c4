package hash;

/** Stand-in for an R8 hashCode outline under a readable name. */
public final class Hashing {
    private Hashing() {
    }

    public static int mixInt(int value, int acc, int mul) {
        return r.i.a(value, acc, mul);
    }
}
