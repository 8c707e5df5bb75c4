package f1;

/** Stand-in for an AndroidX consumer under the name the code calls (only {@code threading.TaskRunner} names it). */
public interface f_2 {
    void a(Object value);
}
