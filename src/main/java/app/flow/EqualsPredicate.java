/*
 * A two-argument function that compares two values with null-safe equality. It is shared as one
 * instance.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EqualsPredicate extends Lambda implements Function2 {
  /**
   * FlowWrapperKt compares predicates by reference, so only this shared instance lets it recognize
   * a wrapper it already made.
   */
  public static final EqualsPredicate instance = new EqualsPredicate();

  EqualsPredicate() {
    super(2);
  }

  @Override
  public final Boolean invoke(Object old, Object current) {
    return Intrinsics.areEqual(old, current);
  }
}
