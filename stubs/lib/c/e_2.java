package c;

/** Stand-in for AndroidX's ManagedActivityResultLauncher under the name the code calls: {@code a(input)} launches. */
public interface e_2<I, O> {
    void a(I input);
}
