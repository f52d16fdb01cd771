package app.flow;

import channel.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

abstract class FlowCollectKt {
  /**
   * Passes the collector's values to the consumer in order. An empty collector returns Unit at
   * once.
   */
  public static final Object collectInto(SuspendConsumer consumer, FlowCollector collector, Continuation continuation) {
    for (Object value : collector) {
      // A consumer that suspends ends the drain here and the marker is passed back.
      if (consumer.collect(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
    }
    return Unit.INSTANCE;
  }
}
