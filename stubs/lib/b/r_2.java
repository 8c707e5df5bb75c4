package b;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX's edge-to-edge set-up (before API 28) under the name the code calls. */
public class r_2 {
    /** Lays the content out behind transparent system bars. */
    @SuppressWarnings("deprecation")
    public void b(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Display-cutout mode: nothing before API 28. */
    public void a(Window window) {
    }
}
