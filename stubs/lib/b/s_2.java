package b;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for AndroidX's edge-to-edge set-up for API 28 under the name the code calls. */
public class s_2 extends r_2 {
    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
