/*
 * Receives one value per call; the continuation lets implementations suspend.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendConsumer {
  Object collect(Object value, Continuation continuation);
}
