// Stand-in for the coroutine library's flow scope: what a flow's block sends its values downstream through.
package channel;

import kotlin.coroutines.Continuation;

public interface FlowContext {
    /** Hands the value downstream; returns the suspended marker when the receiver suspends. */
    Object send(Object value, Continuation continuation);
}
