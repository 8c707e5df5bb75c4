package androidx.activity.result.contract;

/** Stand-in for AndroidX's ActivityResultContracts: only RequestPermission (input a permission, result a Boolean). */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Launched by {@code launchers.PermissionRequester} through {@code Activity.requestPermissions}. */
    public static final class RequestPermission {
    }
}
