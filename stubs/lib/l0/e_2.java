package l0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's ImageVector.Builder under the name the code calls: collects path nodes. */
public class e_2 {
    final String name;
    final List<vector.PathNode> nodes = new ArrayList<>();

    /** Name, default size and viewport (dp), tint colour and blend mode, autoMirror, default mask. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** {@code addPath(nodes, fill = fill)}. */
    public static void a(e_2 builder, List nodes, f0.P_2 fill) {
        builder.nodes.addAll(nodes);
    }

    /** {@code build()}. */
    public f_2 b() {
        return new f_2(name, new ArrayList<>(nodes));
    }
}
