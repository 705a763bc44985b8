/*
 * Continuation for a suspended emit call. On resume it stores the value, sets the top bit of
 * result, and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowEmitter collector;
    public int result;
    public Object state;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The OR keeps the lower bits of result and only sets the sign bit.
        this.result |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
