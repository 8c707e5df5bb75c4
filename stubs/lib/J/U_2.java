package J;

/** Stand-in for Material 3's Icon under the name the code calls: an Icon node showing its description (the vector is not drawn). */
public final class U_2 {
    private U_2() {
    }

    public static void a(Object imageVector, String contentDescription, ui.UiModifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        M.p_2 c = (M.p_2) composer;
        c.emit("Icon", modifier).text = contentDescription;
        c.endEmit();
    }
}
