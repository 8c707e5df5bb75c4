package h0;

/** Stand-in for Compose's DrawScope under the name the code calls (a Canvas block's receiver; never run here). */
public interface d_2 {
    /** Dp.toPx. */
    float H(float dp);

    /** The size (packed). */
    long c();

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode). */
    void k(long color, long topLeft, long size, long cornerRadius, g_2 style, float alpha, Object colorFilter, int blendMode);
}
