package C;

/** Stand-in for an AndroidX holder with one field under the name the code calls (only {@code threading.TaskRunner} names it). */
public class f0_2 {
    public Object d;
}
