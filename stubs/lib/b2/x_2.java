package b2;

/** Stand-in for kotlinx's handleCoroutineException: reports to the current thread's uncaught-exception handler. */
public final class x_2 {
    private x_2() {
    }

    public static void k(I1.i context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
