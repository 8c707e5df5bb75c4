package common;

/** Stand-in for an R8 outline class under a readable name: data-class hash steps and the composite-key setter. */
public final class Shared {
    private Shared() {
    }

    public static void setCompositeHash(int hash, runtime.UiComposer composer, int value, node.NodeSetter setter) {
        helpers.CompositeKeys.update(hash, composer, value, setter);
    }

    public static int hashString(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    public static int hashLong(int acc, int mul, long v) {
        return (acc + Long.hashCode(v)) * mul;
    }
}
