// Stand-in for the coroutine library's context that a flow may run in.
package coroutines;

public interface CoroutineContext {
}
