// Stand-in for the coroutine library's buffer-overflow setting of a channel.
package channel;

public enum FlowSlice {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
