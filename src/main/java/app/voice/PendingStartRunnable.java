package app.voice;

/**
 * A delayed start the controller may keep on mainHandler as pendingStartTask; cancelPendingStart
 * removes it. Nothing in the app queues one, so that field stays null.
 */
public interface PendingStartRunnable extends Runnable {
}
