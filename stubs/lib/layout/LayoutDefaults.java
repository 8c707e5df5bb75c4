package layout;

/** Stand-in for Compose's Box default alignment under the name the code calls. */
public final class LayoutDefaults {
    public static final align.AlignmentSpec defaultAlignment = ui.Alignments.topStart;

    private LayoutDefaults() {
    }
}
