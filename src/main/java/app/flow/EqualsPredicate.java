package app.flow;

import functions.BinaryOperation;
import runtime.Equality;
import runtime.LambdaBase;

final class EqualsPredicate extends LambdaBase implements BinaryOperation {
  public static final EqualsPredicate instance = new EqualsPredicate();

  EqualsPredicate() {
    // Declares an arity of two.
    super(2);
  }

  @Override
  public final Boolean invoke(Object old, Object current) {
    // Null-tolerant equality of successive values.
    return Equality.areEqual(old, current);
  }
}
