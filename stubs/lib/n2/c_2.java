package n2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for OkHttp's TaskQueue under the name the code calls: runs its tasks one at a time,
 * each at its time, on one daemon thread that ends when the queue is idle for a minute or shut down.
 */
public final class c_2 {
    private static final long IDLE_NANOS = TimeUnit.MINUTES.toNanos(1);
    private final LinkedHashMap<Task, Long> pending = new LinkedHashMap<>();
    private boolean shutdown;
    private Thread thread;

    /** schedule: a task already pending keeps the earlier of its two times. */
    public synchronized void c(Task task, long delayNanos) {
        if (this.shutdown) {
            if (task.cancelable) {
                return;
            }
            throw new RejectedExecutionException();
        }
        put(task, System.nanoTime() + delayNanos);
        if (this.thread == null) {
            this.thread = new Thread(this::loop, "OkHttp TaskRunner");
            this.thread.setDaemon(true);
            this.thread.start();
        }
    }

    /** shutdown: drops the cancelable tasks not yet run and refuses new ones. */
    public synchronized void e() {
        this.shutdown = true;
        this.pending.keySet().removeIf(task -> task.cancelable);
        notifyAll();
    }

    private void put(Task task, long at) {
        Long scheduled = this.pending.get(task);
        if (scheduled == null || at - scheduled < 0) {
            this.pending.put(task, at);
            notifyAll();
        }
    }

    private void loop() {
        while (true) {
            Task task = null;
            synchronized (this) {
                long idleSince = System.nanoTime();
                while (task == null) {
                    long now = System.nanoTime();
                    long delay = IDLE_NANOS - (now - idleSince);
                    if (this.pending.isEmpty() && (this.shutdown || delay <= 0)) {
                        this.thread = null;
                        return;
                    }
                    for (Map.Entry<Task, Long> entry : this.pending.entrySet()) {
                        if (task == null || entry.getValue() - now < delay) {
                            task = entry.getKey();
                            delay = entry.getValue() - now;
                        }
                    }
                    if (delay > 0) {
                        task = null;
                        try {
                            TimeUnit.NANOSECONDS.timedWait(this, delay);
                        } catch (InterruptedException e) {
                            this.thread = null;
                            return;
                        }
                    }
                }
                this.pending.remove(task);
            }
            long next = task.runOnce();
            synchronized (this) {
                if (next != -1L && !this.shutdown) {
                    put(task, System.nanoTime() + next);
                }
            }
        }
    }
}
