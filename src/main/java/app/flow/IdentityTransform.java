/*
 * A one-argument function, shared as a single instance, that returns its argument unchanged.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityTransform extends Lambda implements Function1 {
  public static final IdentityTransform instance = new IdentityTransform();

  IdentityTransform() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return it;
  }
}
