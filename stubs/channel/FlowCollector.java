// Stand-in for the coroutine library's receiving channel: a source whose values are drained in order.
package channel;

public interface FlowCollector extends Iterable<Object> {
}
