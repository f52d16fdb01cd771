package app.threads;

import android.os.Process;

/**
 * Runs a runnable after setting the running thread's priority (an Android thread priority).
 */
public class WrappedRunnable implements Runnable {

    private final Runnable runnable;
    private final int priority;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority stays on the thread after run returns, so a pooled thread keeps it for
        // later tasks.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
