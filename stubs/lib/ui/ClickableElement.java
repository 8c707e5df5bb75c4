package ui;

/** Stand-in for Compose's clickable modifier element: the handler a tap runs. */
public final class ClickableElement {
    public final R1.a_2 onClick;

    public ClickableElement(R1.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "clickable";
    }
}
