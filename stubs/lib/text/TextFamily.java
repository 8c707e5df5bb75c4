package text;

/** Stand-in for Compose's FontFamily under a readable name; {@code L0.r_2} implements it. */
public interface TextFamily {
}
