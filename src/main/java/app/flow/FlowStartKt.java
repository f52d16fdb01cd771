package app.flow;

import functions.BinaryOperation;

abstract class FlowStartKt {
  public static final SuspendTransform createDefaultFlow(BinaryOperation block) {
    // The 14 is a mask marking the three trailing arguments as defaulted, so only the block is
    // supplied.
    return new DefaultBlockFlow(block, null, 0, null, 14, null);
  }
}
