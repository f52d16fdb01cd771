/*
 * Turns a stored two-argument suspending block into a ChannelFlow. The block is kept from
 * construction and runs against the FlowContext when the flow collects.
 */
package app.flow;

import channel.FlowContext;
import channelflow.ChannelFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

abstract class BlockFlowOperator extends ChannelFlow {
  private final Function2 block;

  public BlockFlowOperator(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.block = block;
  }

  @Override
  protected Object collectBlock(FlowContext flow, Continuation continuation) {
    Object result = this.block.invoke(flow, continuation);
    // The suspension marker is passed through so the caller can suspend. Any other result is
    // replaced by Unit, so the block's own return value is dropped.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "block[" + this.block + "] -> " + super.toString();
  }
}
