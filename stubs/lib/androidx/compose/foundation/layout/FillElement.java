package androidx.compose.foundation.layout;

/** Stand-in for Compose's FillElement (fillMaxWidth / fillMaxSize): an inert modifier element. */
public final class FillElement implements Y.q_2 {
    public final String kind;
    public final float fraction;

    FillElement(String kind, float fraction) {
        this.kind = kind;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return kind;
    }
}
