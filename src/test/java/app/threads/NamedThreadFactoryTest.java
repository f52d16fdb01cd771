/*
 * Checks that the factory names its threads as given, that the runnable runs at the default
 * priority even when the caller was lowered, and that a null name is rejected.
 */
package app.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {

    @Test
    public void namesThreadsAndRunsAtTheDefaultPriority() {
        // A one-element array lets the lambda record the priority it saw, for the assert after
        // run().
        int[] priority = {-1};
        Thread t = new NamedThreadFactory("worker")
                .newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("worker", t.getName());
        // Run on this thread, lowered first, to see the priority set before the runnable.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        t.run();
        assertEquals(Process.THREAD_PRIORITY_DEFAULT, priority[0]);
        assertThrows(NullPointerException.class, () -> new NamedThreadFactory(null));
    }
}
