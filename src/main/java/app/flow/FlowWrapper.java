package app.flow;

import coroutines.Continuation;
import functions.BinaryOperation;
import functions.UnaryOperation;
import lang.Unit;

final class FlowWrapper implements SuspendTransform {
  private static final Object NONE = new Object();

  private final SuspendTransform flow;
  final UnaryOperation mapper;
  final BinaryOperation predicate;

  FlowWrapper(SuspendTransform flow, UnaryOperation mapper, BinaryOperation predicate) {
    this.flow = flow;
    this.mapper = mapper;
    this.predicate = predicate;
  }

  @Override
  public Object transform(SuspendConsumer consumer, Continuation continuation) {
    return flow.transform(new SuspendConsumer() {
      private Object previous = NONE;

      @Override
      public Object collect(Object value, Continuation continuation) {
        // The first value always passes; later ones only when the predicate finds their key changed.
        Object key = mapper.invoke(value);
        if (previous != NONE && (Boolean) predicate.invoke(previous, key)) {
          return Unit.INSTANCE;
        }
        previous = key;
        return consumer.collect(value, continuation);
      }
    }, continuation);
  }
}
