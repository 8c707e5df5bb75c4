package icons;

/** Stand-in for a material icon getter under the name the code calls. */
public final class AppIcons {
    private AppIcons() {
    }

    public static vector.VectorIcon scanIcon() {
        return new l0.e_2("Rounded.QrCodeScanner", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }
}
