/*
 * Unlike Compose's PathBuilder, whose calls return the builder for chaining, these return nothing,
 * and the constructor takes a kind.
 */
package runtime;

import java.util.ArrayList;

import vector.PathNode;

/** Stand-in for Compose's PathBuilder under a readable name (Compose's own method names). */
public final class PathCommands extends M.Q0_2 {
    public final ArrayList<PathNode> nodes = d;

    public PathCommands(int kind) {
        super(kind);
    }

    public void moveTo(float x, float y) {
        j(x, y);
    }

    public void lineTo(float x, float y) {
        h(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        g(dx);
    }

    public void verticalLineToRelative(float dy) {
        n(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        e(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        k(dx1, dy1, dx2, dy2);
    }

    public void close() {
        c();
    }
}
