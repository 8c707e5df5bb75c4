package pairing;

/** Stand-in for material icon getters under the name the code calls. */
public final class PairingIcons {
    private PairingIcons() {
    }

    public static vector.VectorIcon usbIcon() {
        return new l0.e_2("Rounded.Usb", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }

    public static vector.VectorIcon scanIcon() {
        return icons.AppIcons.scanIcon();
    }
}
