package w;

/** Stand-in for Compose's PaddingValues under the name the code calls; {@code layout.ContentPadding} is the one implementation. */
public interface M_2 {
}
