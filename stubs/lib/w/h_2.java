package w;

/** Stand-in for Compose's arrangements (Start, Top, SpaceBetween, spacedBy) under the name the code calls: inert data. */
public class h_2 implements layout.SpacedArrangement {
    public final String kind;
    /** The gap of spacedBy, in dp. */
    public final float space;

    /** {@code Arrangement.spacedBy(space)}. */
    public h_2(float space) {
        this("spacedBy", space);
    }

    h_2(String kind, float space) {
        this.kind = kind;
        this.space = space;
    }

    @Override
    public String toString() {
        return kind;
    }
}
