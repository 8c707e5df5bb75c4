/*
 * Bounds and tests match Kotlin's float range, but no equals or toString here, so ranges with
 * equal bounds aren't equal.
 */
package X1;

import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in for Kotlin's {@code a..b} on floats (ClosedFloatRange). */
public final class a_2 implements ClosedFloatingPointRange<Float> {
    private final float start;
    private final float end;

    public a_2(float start, float endInclusive) {
        this.start = start;
        this.end = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return end;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= end);
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }
}
