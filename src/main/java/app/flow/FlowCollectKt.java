package app.flow;

import channel.FlowCollector;
import coroutines.Continuation;
import intrinsics.CoroutineSuspended;
import lang.Unit;

abstract class FlowCollectKt {
  public static final Object collectInto(SuspendConsumer consumer, FlowCollector collector, Continuation continuation) {
    for (Object value : collector) {
      // A consumer that suspends ends the drain here and the marker is passed back.
      if (consumer.collect(value, continuation) == CoroutineSuspended.marker()) {
        return CoroutineSuspended.marker();
      }
    }
    return Unit.INSTANCE;
  }
}
