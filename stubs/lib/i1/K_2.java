package i1;

/** Stand-in for AndroidX's WindowInsetsCompat under the name the code calls (a type only). */
public final class K_2 {
}
