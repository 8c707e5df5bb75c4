/*
 * Waits for a thread to finish, then posts a follow-up ActionRunnable to
 * ConnectionController.mainHandler: kind 0 posts ActionRunnable(2), and any other kind posts
 * ActionRunnable(3).
 */
package app.voice;

import kotlin.ResultKt;

/** 最多等待线程结束 500ms，然后向主线程投递后续动作。 */
public final class ThreadStopTask implements R1.a_2 {
    public final int kind;
    public final H1.a_2 thread;

    public ThreadStopTask(H1.a_2 thread, int kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Thread parent = (Thread) this.thread;
                if (parent != null) {
                    try {
                        // join returns after at most 500 ms even if the thread is still running.
                        // An interruption or other throwable is swallowed, so the post below
                        // happens in every case, and a null thread skips the wait.
                        parent.join(500);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                ConnectionController.mainHandler.post(new ActionRunnable(2));
                break;
            default:
                Thread thread = (Thread) this.thread;
                if (thread != null) {
                    try {
                        // Same bounded wait as kind 0; only the posted runnable differs.
                        thread.join(500);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                ConnectionController.mainHandler.post(new ActionRunnable(3));
                break;
        }
        return D1.m_2.a;
    }
}
