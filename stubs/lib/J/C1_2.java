package J;

/** Stand-in for Material 3's Text under the name the code calls: a Text node with the string (styles are not drawn). */
public final class C1_2 {
    private C1_2() {
    }

    public static void b(String text, ui.UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, runtime.Composer composer,
            int changed, int changed1, int defaults) {
        M.p_2 c = (M.p_2) composer;
        c.emit("Text", modifier).text = text;
        c.endEmit();
    }
}
