/*
 * These calls forward under other names and return nothing, unlike Compose's PathBuilder, whose
 * calls return the builder for chaining.
 */
package runtime;

import java.util.ArrayList;

import vector.PathNode;

/** Stand-in for Compose's PathBuilder under a second readable name. */
public final class PathSteps extends M.Q0_2 {
    public final ArrayList<PathNode> nodes = d;

    public PathSteps(int kind) {
        super(kind);
    }

    public void moveTo(float x, float y) {
        j(x, y);
    }

    public void lineTo(float x, float y) {
        h(x, y);
    }

    public void lineBy(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineTo(float x) {
        f(x);
    }

    public void horizontalLineBy(float dx) {
        g(dx);
    }

    public void verticalLineTo(float y) {
        m(y);
    }

    public void verticalLineBy(float dy) {
        n(dy);
    }

    public void curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        e(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        k(dx1, dy1, dx2, dy2);
    }

    public void close() {
        c();
    }
}
