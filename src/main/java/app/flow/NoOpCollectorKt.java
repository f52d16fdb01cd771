/*
 * Holds a consume step whose empty body has no effect.
 */
package app.flow;

abstract class NoOpCollectorKt {
  public static final void consumeNothing(SuspendConsumer consumer) {
  }
}
