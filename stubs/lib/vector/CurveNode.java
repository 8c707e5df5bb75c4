package vector;

/** Stand-in for Compose's PathNode.ReflectiveCurveTo (absolute S) under the name the code calls. */
public final class CurveNode extends PathNode {
    public CurveNode(float x1, float y1, float x2, float y2) {
        super('S', x1, y1, x2, y2);
    }
}
