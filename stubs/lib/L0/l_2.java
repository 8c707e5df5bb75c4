package L0;

/** Stand-in for Compose's FontWeight under the name the code calls: the weight 1..1000. */
public final class l_2 implements text.TextWeight {
    /** Bold. */
    public static final l_2 i_2 = new l_2(700);
    /** SemiBold. */
    public static final l_2 h = new l_2(600);

    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
