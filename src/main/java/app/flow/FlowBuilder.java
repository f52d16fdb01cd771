/*
 * A public static facade. Each method forwards one call to a package-private helper, so callers
 * outside the package can create flows, suppress duplicates and collect without touching the
 * helpers.
 */
package app.flow;

import channel.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class FlowBuilder {
  public static final SuspendTransform createFlow(Function2 block) {
    return FlowStartKt.createDefaultFlow(block);
  }

  public static final SuspendTransform distinctUntilChanged(SuspendTransform flow) {
    return FlowWrapperKt.distinctUntilChanged(flow);
  }

  public static final Object runCollect(SuspendConsumer consumer, FlowCollector collector, Continuation continuation) {
    return FlowCollectKt.collectInto(consumer, collector, continuation);
  }

  public static final void consumeAll(SuspendConsumer consumer) {
    // consumeNothing has an empty body, so this returns without using the consumer.
    NoOpCollectorKt.consumeNothing(consumer);
  }
}
