package G;

/** Stand-in for OkHttp's EventListener.NONE.asFactory() under the name the code calls (merged class id 12): no events are reported. */
public final class q_2 {
    public q_2(int id) {
    }
}
