package w;

/** Stand-in for Compose's Arrangement.Horizontal under the name the code calls. */
public interface c_2 extends layout.HorizontalArrangement {
}
