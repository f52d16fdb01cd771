/*
 * Creates a DefaultBlockFlow around a block, passing a null context, zero capacity and a null
 * overflow policy.
 */
package app.flow;

import kotlin.jvm.functions.Function2;

abstract class FlowStartKt {
  public static final SuspendTransform createDefaultFlow(Function2 block) {
    return new DefaultBlockFlow(block, null, 0, null, 14, null);
  }
}
