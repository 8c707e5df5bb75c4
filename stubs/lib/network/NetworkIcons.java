package network;

/** Stand-in for a material icon getter under the name the code calls. */
public final class NetworkIcons {
    private NetworkIcons() {
    }

    public static vector.VectorIcon wifiIcon() {
        return new l0.e_2("Rounded.Wifi", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b();
    }
}
