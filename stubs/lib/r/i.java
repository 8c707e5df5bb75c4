package r;

/** Stand-in for an R8 hashCode outline under the name the code calls. */
public final class i {
    private i() {
    }

    public static int a(int value, int acc, int mul) {
        return (acc + value) * mul;
    }
}
