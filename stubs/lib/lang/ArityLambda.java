package lang;

/** Stand-in for Kotlin's Lambda base class under a readable name; hands on to kotlin-stdlib. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
