package b2;

/** Stand-in for kotlinx's CancellableContinuationImpl: {@code E} is resumeUndispatched(dispatcher, Unit). */
public abstract class h_2 {
    public abstract void E(threading.d_2 dispatcher);
}
