/*
 * Checks that submit runs a task off the calling thread and records that thread in the task, and
 * that the debug-logging task turns logging off and logs its failure with the exception.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import util.DebugLogging;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void submitRunsTaskOnBackgroundThreadAndRecordsIt() throws Exception {
        // The one-element array lets the anonymous task hand its thread back.
        Thread[] ran = new Thread[1];
        BackgroundTask task = new BackgroundTask() {
            @Override
            public void runTask() {
                ran[0] = Thread.currentThread();
            }
        };
        // get() blocks until the task has run, so both thread values are set before the checks.
        task.submit().get();
        Field thread = BackgroundTask.class.getDeclaredField("thread");
        thread.setAccessible(true);
        assertNotSame(Thread.currentThread(), ran[0]);
        // The private thread field, read by reflection, must hold the same thread the task ran on.
        assertEquals(ran[0], thread.get(task));
    }

    @Test
    public void debugLoggingTurnsOffWhenAdIdClientFails() throws Exception {
        DebugLogging.setEnabled(true);
        new AdDebugLoggingTask(RuntimeEnvironment.getApplication()).submit().get();
        assertFalse(DebugLogging.isEnabled());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(item -> item.msg.equals("Fail to get isAdIdFakeForDebugLogging") && item.throwable != null));
    }
}
