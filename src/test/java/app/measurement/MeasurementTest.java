/*
 * Checks three measurement helpers: looking up string resources by name, a callable that builds a
 * new bound function on each call, and a priority queue ordered by the given comparator.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.android.gms.internal.measurement.ei;
import com.google.android.gms.measurement.internal.d6_2;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

  @Test
  public void readsStringResourcesByName() {
    Context context = RuntimeEnvironment.getApplication();
    // A null package reads the app's own strings and "android" reads platform ones; an unknown
    // name gives null rather than an error, and a null context fails at construction.
    StringResourceReader reader = new StringResourceReader(context, null);
    assertEquals("The One Star App", reader.getStringResource("app_name"));
    assertNull(reader.getStringResource("no_such_string"));
    assertEquals("OK", new StringResourceReader(context, "android").getStringResource("ok"));
    assertThrows(NullPointerException.class, () -> new StringResourceReader(null, null));
  }

  @Test
  public void callableGivesAFreshBoundFunction() {
    d6_2 source = new d6_2();
    AppMetadataCallable callable = new AppMetadataCallable(source, "app");
    ei function = (ei) callable.call();
    assertEquals("internal.appMetadata", function.name);
    assertSame(source, function.body.source);
    assertEquals("app", function.body.appName);
    assertNotSame(function, callable.call());
  }

  @Test
  public void queueFollowsTheComparator() {
    // With reverseOrder the largest element comes out first: after adding 1, 3 and 2, polling
    // gives 3 then 2.
    PriorityQueue<Integer> queue = PriorityQueueFactory.newPriorityQueue(Comparator.reverseOrder());
    queue.add(1);
    queue.add(3);
    queue.add(2);
    assertEquals(3, (int) queue.poll());
    assertEquals(2, (int) queue.poll());
  }
}
