// Stand-in for the ads SDK's task future: the future of a task run on an executor.
package concurrent;

import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask<Object> {

    public TaskFuture(Runnable task) {
        super(task, null);
    }
}
