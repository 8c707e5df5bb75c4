package common;

/** Stand-in for the merged lambda the code hands to {@code ui.Modifiers.applyBlock}: kind and capture only. */
public final class SwitchLambda {
    public final int kind;
    public final Object capture;

    public SwitchLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }
}
