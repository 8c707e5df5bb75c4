package androidx.lifecycle;

import android.view.View;

/** Stand-in for AndroidX's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner under the name the code calls. */
public final class M_2 {
    /** Tag id of the lifecycle owner. */
    public static final int LIFECYCLE_OWNER_ID = 2131230905;
    /** Tag id of the view-model-store owner (MainActivity writes it directly). */
    public static final int VIEW_MODEL_STORE_OWNER_ID = 2131230907;

    private M_2() {
    }

    /** The lifecycle owner of the view or its nearest ancestor. */
    public static Object b(View view) {
        return find(view, LIFECYCLE_OWNER_ID);
    }

    public static void d(View view, Object lifecycleOwner) {
        view.setTag(LIFECYCLE_OWNER_ID, lifecycleOwner);
    }

    /** The view-model-store owner of the view or its nearest ancestor. */
    public static Object c(View view) {
        return find(view, VIEW_MODEL_STORE_OWNER_ID);
    }

    static Object find(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
