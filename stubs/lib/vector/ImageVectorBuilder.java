package vector;

/** Stand-in for Compose's ImageVector.Builder under a readable name. */
public class ImageVectorBuilder extends l0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /**
     * Unlike Compose's addPath, takes no stroke, alpha or fill type.
     */
    public static void addPath(l0.e_2 builder, java.util.List nodes, f0.P_2 fill) {
        a(builder, nodes, fill);
    }

    public ImageVector build() {
        return b();
    }
}
