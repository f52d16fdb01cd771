/*
 * Wraps a flow in a FlowWrapper that carries an identity mapper and an equality predicate. If the
 * flow is already a wrapper holding those same two functions, it is reused.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

abstract class FlowWrapperKt {
  private static final Function1 identityMapper = IdentityTransform.instance;
  private static final Function2 equalityPredicate = EqualsPredicate.instance;

  public static final SuspendTransform distinctUntilChanged(SuspendTransform flow) {
    return wrapWith(flow, identityMapper, equalityPredicate);
  }

  private static final SuspendTransform wrapWith(SuspendTransform flow, Function1 mapper, Function2 predicate) {
    SuspendTransform result;
    // The check uses reference identity on the shared instances. A flow that is already wrapped
    // this way comes back as is, so calling distinctUntilChanged twice adds one layer, not two.
    if (flow instanceof FlowWrapper && ((FlowWrapper)flow).mapper == mapper && ((FlowWrapper)flow).predicate == predicate) {
      result = flow;
    } else {
      result = new FlowWrapper(flow, mapper, predicate);
    }

    return result;
  }
}
