package app.ads;

/**
 * Wraps a task as a Runnable so an executor thread can run it.
 */
final class BackgroundTaskRunnable implements Runnable {

    private final BackgroundTask task;

    BackgroundTaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The task records the thread it runs on before it runs.
        BackgroundTask.assignThread(task, Thread.currentThread());
        task.runTask();
    }
}
