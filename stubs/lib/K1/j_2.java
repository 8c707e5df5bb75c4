package K1;

/**
 * Stand-in for Kotlin's SuspendLambda: subclasses make a copy with {@code h(completion, value)} and
 * run it straight through with {@code k(result)}.
 */
public abstract class j_2 implements I1.d_2 {
    protected j_2(int arity, I1.d_2 completion) {
    }

    public abstract I1.d_2 h(I1.d_2 completion, Object value);

    public abstract Object k(Object result);
}
