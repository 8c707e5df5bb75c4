package activity;

/** Stand-in for AndroidX's ActivityResultLauncher under a readable name: {@code request(input)} launches. */
public interface PermissionRequester {
    void request(String permission);
}
