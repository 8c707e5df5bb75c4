package layout;

/** Stand-in for Compose's box MeasurePolicy factory under a readable name: the (unmeasured) box policy. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static measure.LayoutPolicy create(align.AlignmentSpec alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A box's measure policy: its alignment, unmeasured. */
    public static final class BoxPolicy implements measure.LayoutPolicy {
        public final align.AlignmentSpec alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(align.AlignmentSpec alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
