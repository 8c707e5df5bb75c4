package J;

/** Stand-in for Material 3's ButtonColors under the name the code calls (container, content, disabled container, disabled content). */
public class v_2 {
    public final long[] colors;

    public v_2(long... colors) {
        this.colors = colors;
    }
}
