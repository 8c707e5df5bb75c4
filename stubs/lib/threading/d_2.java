package threading;

/** Stand-in for kotlinx-coroutines-android's HandlerContext (a library leftover nothing constructs). */
public abstract class d_2 extends b2.r_2 {
}
