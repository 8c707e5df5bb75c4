package s;

import android.view.View;

/** Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner under the name the code calls. */
public final class v_2 {
    /** Tag id of the saved-state-registry owner (MainActivity writes it directly). */
    public static final int SAVED_STATE_REGISTRY_OWNER_ID = 2131230906;

    private v_2() {
    }

    /** The saved-state-registry owner of the view or its nearest ancestor. */
    public static Object g(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(SAVED_STATE_REGISTRY_OWNER_ID);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
