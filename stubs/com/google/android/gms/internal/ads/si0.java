// Stand-in for the ads SDK's background executor: runs tasks on a shared pool of daemon threads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import concurrent.TaskFuture;

public final class si0 {

    public static final si0 a = new si0();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdBackground");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the pool and returns its future. */
    public TaskFuture g(Runnable task) {
        TaskFuture future = new TaskFuture(task);
        executor.execute(future);
        return future;
    }
}
