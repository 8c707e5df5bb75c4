package l0;

import java.util.List;

/** Stand-in for Compose's ImageVector under the name the code calls: its name and path nodes, never drawn. */
public final class f_2 implements vector.VectorIcon {
    public final String name;
    public final List<vector.PathNode> nodes;

    f_2(String name, List<vector.PathNode> nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    @Override
    public String toString() {
        return name;
    }
}
