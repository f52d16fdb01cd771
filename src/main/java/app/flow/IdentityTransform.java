package app.flow;

import functions.UnaryOperation;
import runtime.LambdaBase;

final class IdentityTransform extends LambdaBase implements UnaryOperation {
  public static final IdentityTransform instance = new IdentityTransform();

  IdentityTransform() {
    // Declares an arity of one.
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return it;
  }
}
