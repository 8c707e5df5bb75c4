package w;

/** Stand-in for Compose's Arrangement.HorizontalOrVertical under the name the code calls. */
public interface f_2 extends c_2, layout.VerticalArrangement {
}
