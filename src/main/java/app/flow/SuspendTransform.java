/*
 * Feeds values into a consumer, with a continuation for suspension.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendTransform {
  Object transform(SuspendConsumer consumer, Continuation continuation);
}
