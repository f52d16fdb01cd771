package app.flow;

import functions.BinaryOperation;
import functions.UnaryOperation;

abstract class FlowWrapperKt {
  private static final UnaryOperation identityMapper = IdentityTransform.instance;
  private static final BinaryOperation equalityPredicate = EqualsPredicate.instance;

  public static final SuspendTransform wrapSafely(SuspendTransform flow) {
    // Identity mapping with equality comparison.
    return wrapWith(flow, identityMapper, equalityPredicate);
  }

  private static final SuspendTransform wrapWith(SuspendTransform flow, UnaryOperation mapper, BinaryOperation predicate) {
    SuspendTransform result;
    // Reference comparison against the shared singletons is what makes repeated wrapping
    // idempotent; other mapper or predicate instances always produce a new wrapper.
    if (flow instanceof FlowWrapper && ((FlowWrapper)flow).mapper == mapper && ((FlowWrapper)flow).predicate == predicate) {
      result = flow;
    } else {
      result = new FlowWrapper(flow, mapper, predicate);
    }

    return result;
  }
}
