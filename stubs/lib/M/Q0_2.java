package M;

import java.util.ArrayList;

import vector.PathNode;

/** Stand-in for Compose's PathBuilder under the name the code calls: appends SVG path nodes. */
public class Q0_2 {
    /** The nodes, in order. */
    public final ArrayList<PathNode> d = new ArrayList<>();

    /** The int is a merged-class selector (always 2). */
    public Q0_2(int kind) {
    }

    protected final void add(char command, float... values) {
        d.add(new PathNode(command, values));
    }

    /** moveTo. */
    public final void j(float x, float y) {
        add('M', x, y);
    }

    /** lineTo. */
    public final void h(float x, float y) {
        add('L', x, y);
    }

    /** horizontalLineTo. */
    public final void f(float x) {
        add('H', x);
    }

    /** horizontalLineToRelative. */
    public final void g(float dx) {
        add('h', dx);
    }

    /** verticalLineTo. */
    public final void m(float y) {
        add('V', y);
    }

    /** verticalLineToRelative. */
    public final void n(float dy) {
        add('v', dy);
    }

    /** curveToRelative. */
    public final void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveToRelative. */
    public final void k(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** close. */
    public final void c() {
        add('Z');
    }
}
