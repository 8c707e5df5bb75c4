package r0;

/** Stand-in for Compose's PointerEventPass under the name the code calls. */
public enum j_2 {
    Initial, Main, Final
}
