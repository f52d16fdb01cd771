// Stand-in for the coroutine library's channel-backed flow base: holds its settings and runs a block.
package channelflow;

import channel.FlowContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlow {
    private final CoroutineContext context;
    private final int capacity;
    private final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    protected abstract Object collectBlock(FlowContext flow, Continuation continuation);

    /**
     * This version prints capacity and onBufferOverflow every time and leaves out only a null
     * context. The coroutine library's ChannelFlow instead leaves out each setting at its default:
     * an empty context, OPTIONAL_CHANNEL capacity, or SUSPEND overflow.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + (context == null ? "" : "context=" + context + ", ")
                + "capacity=" + capacity + ", onBufferOverflow=" + onBufferOverflow + "]";
    }
}
