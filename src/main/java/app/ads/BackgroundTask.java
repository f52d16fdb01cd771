/*
 * Base class for work that runs off the caller's thread: subclasses supply runTask, and submit
 * passes the runnable built once in the constructor to si0.a.g and returns the TaskFuture it gives
 * back.
 */
package app.ads;

import com.google.android.gms.internal.ads.si0;

import concurrent.TaskFuture;

public abstract class BackgroundTask {

    private final Runnable runnable;
    private volatile Thread thread = null;

    public BackgroundTask() {
        this.runnable = new BackgroundTaskRunnable(this);
    }

    /**
     * The field is volatile, so a thread set here from one thread is seen by any other thread that
     * reads it.
     */
    static void assignThread(BackgroundTask task, Thread thread) {
        task.thread = thread;
    }

    public abstract void runTask();

    public TaskFuture submit() {
        return si0.a.g(runnable);
    }
}
