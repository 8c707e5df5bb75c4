package d0;

/** Stand-in for Compose's FocusRequester under the name the code calls: nothing takes focus here, so {@code b()} (requestFocus) does nothing. */
public final class o_2 {
    public void b() {
    }
}
