package I0;

/** Stand-in for AndroidX's ResourcesCompat.FontCallback under the name the code calls (only {@code threading.TaskRunner} names it). */
public interface f_2 {
    void h(android.graphics.Typeface typeface);
}
