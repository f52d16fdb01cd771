/*
 * Creates threads through the default executor factory but gives each one the fixed name set at
 * construction. Each task is wrapped in a WrappedRunnable with the default process thread
 * priority.
 */
package app.threads;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A thread factory that provides consistent names for threads vs the default naming in a threadpool.
 */
public class NamedThreadFactory  implements ThreadFactory {

    private final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    private final String threadName;

    public NamedThreadFactory(String threadName) {
        // A null name is rejected at construction, so every thread this factory makes has a name.
        Preconditions.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = this.defaultThreadFactory.newThread(new WrappedRunnable(r, Process.THREAD_PRIORITY_DEFAULT));
        // Every thread from this factory gets the same name, so its threads cannot be told apart
        // by name.
        t.setName(threadName);
        return t;
    }
}
