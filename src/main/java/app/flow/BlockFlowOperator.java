package app.flow;

import channel.FlowContext;
import channel.FlowSlice;
import channelflow.ChannelFlow;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.BinaryOperation;
import intrinsics.CoroutineSuspended;
import lang.Unit;

abstract class BlockFlowOperator extends ChannelFlow {
  private final BinaryOperation block;

  public BlockFlowOperator(BinaryOperation block, CoroutineContext context, int capacity, FlowSlice onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.block = block;
  }

  @Override
  protected Object collectBlock(FlowContext flow, Continuation continuation) {
    Object result = this.block.invoke(flow, continuation);
    // The suspended marker is passed through so the caller suspends; any finished result is
    // reduced to Unit.
    return result == CoroutineSuspended.marker() ? result : Unit.INSTANCE;
  }

  @Override
  public String toString() {
    // Shows the block ahead of the base description for debugging.
    return "block[" + this.block + "] -> " + super.toString();
  }
}
