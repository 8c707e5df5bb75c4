package J;

/** Stand-in for Material 3's SwitchColors under the name the code calls (16 colours; nothing is drawn). */
public final class w1_2 {
    public final long[] colors;

    public w1_2(long... colors) {
        this.colors = colors;
    }
}
