package measure;

/** Stand-in for Compose's MeasurePolicy: the common type of row, column and box policies (inert). */
public interface LayoutPolicy {
}
