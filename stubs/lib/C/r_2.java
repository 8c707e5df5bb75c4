package C;

/** Stand-in for an R8-merged lambda class under the name the code calls: kind 1 is the speech DisposableEffect's onDispose. */
public final class r_2 implements runtime.DisposableEffectResult {
    private final int kind;
    private final Object target;

    public r_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((app.voice.SpeechInputController) target).release();
        }
    }
}
