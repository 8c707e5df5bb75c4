package functions;

/** Stand-in for Kotlin's Function3 under a second readable name. */
public interface ThreeArgFunction extends Function3 {
}
