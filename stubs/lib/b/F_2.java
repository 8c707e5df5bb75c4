package b;

/** Stand-in for AndroidX's SystemBarStyle under the name the code calls: the default style (transparent bars). */
public final class F_2 {
}
