package i1;

/** Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl21 under the name the code calls (only {@code threading.TaskRunner} names it). */
public final class G_2 {
    private G_2() {
    }

    public static void g(android.view.View view) {
    }
}
