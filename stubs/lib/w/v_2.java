package w;

/** Stand-in for Compose's ColumnScope under the name the code calls: the receiver of column content. */
public final class v_2 {
}
