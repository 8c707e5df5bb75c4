package H1;

/** Stand-in for the Thread Kotlin's {@code thread { }} makes: runs its block. */
public final class a_2 extends Thread {
    private final R1.a_2<?> block;

    public a_2(String name, R1.a_2<?> block) {
        super(name);
        this.block = block;
    }

    @Override
    public void run() {
        block.a();
    }
}
