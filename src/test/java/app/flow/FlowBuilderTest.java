/*
 * Tests FlowBuilder: createFlow runs a block that sends values, distinctUntilChanged drops
 * consecutive repeats and does not wrap its own result again, runCollect passes on each value of
 * an iterable, and a suspension marker comes back unchanged while other block results become Unit.
 */
package app.flow;

import static org.junit.Assert.*;

import channel.FlowContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class FlowBuilderTest {
  private final List<Object> got = new ArrayList<>();
  /**
   * ArrayList.add always returns true, so this consumer always returns Unit.
   */
  private final SuspendConsumer record = (value, c) -> got.add(value) ? Unit.INSTANCE : null;

  /**
   * The block returns what the last send returned, or null when there are no values.
   */
  private static SuspendTransform sending(Object... values) {
    return FlowBuilder.createFlow((flow, c) -> {
      Object last = null;
      for (Object value : values) {
        last = ((FlowContext) flow).send(value, (Continuation) c);
      }
      return last;
    });
  }

  @Test
  public void distinctFlowPassesValuesOnInOrderWithoutRepeats() {
    // Trace: 1 passes, the second 1 is dropped, 2 passes, null passes as a change from 2, the
    // second null is dropped, then 2 and 1 pass.
    Object result = FlowBuilder.distinctUntilChanged(sending(1, 1, 2, null, null, 2, 1)).transform(record, null);
    assertEquals(Arrays.asList(1, 2, null, 2, 1), got);
    assertSame(Unit.INSTANCE, result);
  }

  @Test
  public void suspendedMarkerPassesThroughAndOtherResultsBecomeUnit() {
    Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    assertSame(marker, FlowBuilder.distinctUntilChanged(sending(1)).transform((v, c) -> marker, null));
    assertSame(marker, FlowBuilder.createFlow((flow, c) -> marker).transform(record, null));
    assertSame(Unit.INSTANCE, FlowBuilder.createFlow((flow, c) -> "done").transform(record, null));
    assertSame(marker, FlowBuilder.runCollect((v, c) -> marker, () -> Arrays.<Object>asList(1, 2).iterator(), null));
  }

  @Test
  public void wrappingTwiceReturnsTheSameWrapper() {
    SuspendTransform flow = sending(1);
    SuspendTransform once = FlowBuilder.distinctUntilChanged(flow);
    assertNotSame(flow, once);
    assertSame(once, FlowBuilder.distinctUntilChanged(once));
  }

  @Test
  public void runCollectPassesEachValueInOrder() {
    // Unlike the distinct flow, repeats such as 3, 3 are kept.
    Object result = FlowBuilder.runCollect(record, () -> Arrays.<Object>asList(3, 3, 1, 2).iterator(), null);
    assertEquals(Arrays.asList(3, 3, 1, 2), got);
    assertSame(Unit.INSTANCE, result);
  }

  @Test
  public void toStringShowsBlock() {
    Function2 block = (flow, c) -> Unit.INSTANCE;
    assertTrue(FlowBuilder.createFlow(block).toString().startsWith("block[" + block + "]"));
  }
}
