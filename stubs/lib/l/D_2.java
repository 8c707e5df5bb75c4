package l;

/** Stand-in for appcompat's AppCompatTextView under the name the code calls (only {@code compat.ApiCompat} names it). */
public class D_2 extends android.widget.TextView {
    public D_2(android.content.Context context) {
        super(context);
    }
}
