package suspending;

import coroutines.Continuation;

/**
 * Stand-in for Kotlin's SuspendLambda under a readable name: subclasses make a copy with
 * {@code create(completion, value)} and run it straight through with {@code invokeSuspend(result)}.
 */
public abstract class SuspendLambdaBase implements Continuation {
    protected SuspendLambdaBase(int arity, Continuation completion) {
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
