package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow that runs a block and passes on what it sends, with defaults picked by mask bits.
 */
final class DefaultBlockFlow extends BlockFlowOperator implements SuspendTransform {
  private static final int DEFAULT_CAPACITY = 64;

  public DefaultBlockFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
    // Bits 2, 4 and 8 of the mask mark context, capacity and overflow as defaulted; no context
    // is added by default.
    super(block, (mask & 2) != 0 ? null : context, (mask & 4) != 0 ? DEFAULT_CAPACITY : capacity,
        (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
  }

  @Override
  public Object transform(SuspendConsumer consumer, Continuation continuation) {
    // Each value the block sends goes straight on to the consumer.
    return collectBlock(consumer::collect, continuation);
  }
}
