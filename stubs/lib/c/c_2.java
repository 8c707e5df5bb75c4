package c;

import android.view.ViewGroup;

/** Stand-in for activity-compose's default content layout params under the name the code calls. */
public final class c_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    private c_2() {
    }
}
