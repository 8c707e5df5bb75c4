package C;

/** Stand-in for Compose's KeyboardActionScope under the name the code calls: the receiver of an IME action. */
public final class i0_2 {
}
