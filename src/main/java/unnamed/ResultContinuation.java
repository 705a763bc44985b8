/*
 * Continuation for a suspended receive on a ChannelBuffer. On resume it records the value, sets
 * the top bit of result, and calls receiveSuspend again with itself. Any value that comes back is
 * wrapped in a ReceiveResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultContinuation extends ContinuationImpl {
    public final ChannelBuffer receiver;
    public int result;
    public Object state;

    public ResultContinuation(ChannelBuffer channelBuffer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.receiver = channelBuffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.result |= Integer.MIN_VALUE;
        Object received = this.receiver.receiveSuspend(null, 0, 0, this);
        // The suspension marker is returned unwrapped so that the caller still sees the coroutine
        // as suspended.
        return received == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? received : new ReceiveResult(received);
    }
}
