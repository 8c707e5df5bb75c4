package k;

/** Stand-in for appcompat's MenuBuilder under the name the code calls (only {@code threading.TaskRunner} names it). */
public class j_2 {
    public C.f0_2 e;
}
