package acoustics;

/** Stand-in for an icon getter and an icon cache under the name the code calls. */
public final class AcousticsIcons {
    /** Cache of the Rounded.Check icon, built by the caller on first use. */
    public static vector.VectorIcon checkIcon;

    private AcousticsIcons() {
    }

    public static vector.VectorIcon acousticsIcon() {
        return new l0.e_2("Rounded.GraphicEq", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }
}
