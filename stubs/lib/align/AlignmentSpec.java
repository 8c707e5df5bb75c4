package align;

/** Stand-in for Compose's two-way Alignment (BiasAlignment) under the name the code calls. */
public final class AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
