package b2;

/** Stand-in for kotlinx's CoroutineDispatcher: {@code o} is isDispatchNeeded, {@code n} dispatch. */
public abstract class r_2 implements I1.i {
    public abstract boolean o(I1.i context);

    public abstract void n(I1.i context, Runnable block);
}
