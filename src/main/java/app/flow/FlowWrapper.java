/*
 * Filters an upstream flow: a value is passed on only when the predicate, given the last passed
 * key and the new key from mapper, returns false. Each transform call builds a fresh consumer, so
 * every collection keeps its own previous key.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class FlowWrapper implements SuspendTransform {
  /**
   * A private sentinel equal to no value, so even a null first key counts as unset.
   */
  private static final Object NONE = new Object();

  private final SuspendTransform flow;
  final Function1 mapper;
  final Function2 predicate;

  FlowWrapper(SuspendTransform flow, Function1 mapper, Function2 predicate) {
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
