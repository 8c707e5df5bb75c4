package C;

/** Stand-in for an R8 outline class under the name the code calls: data-class hash steps and the composite-key setter. */
public final class Y_2 {
    private Y_2() {
    }

    /** The tail of Updater.set(Int): stores the hash in the slot just compared and hands it to the node. */
    public static void n(int hash, M.p_2 composer, int value, x0.h_2 setter) {
        composer.e0(Integer.valueOf(hash));
        composer.apply(setter, Integer.valueOf(value));
    }

    public static int c(int acc, int mul, String s) {
        return (acc + s.hashCode()) * mul;
    }

    public static int d(int acc, int mul, boolean b) {
        return (acc + Boolean.hashCode(b)) * mul;
    }

    public static int a(float v, int acc, int mul) {
        return (acc + Float.hashCode(v)) * mul;
    }
}
