package layout;

/** Stand-in for Compose's box MeasurePolicy factory under a second readable name: hands on to {@link BoxPolicies#create}. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static measure.LayoutPolicy policy(align.AlignmentSpec alignment, boolean propagateMinConstraints) {
        return BoxPolicies.create(alignment, propagateMinConstraints);
    }
}
