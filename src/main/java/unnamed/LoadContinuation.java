package unnamed;

/**
 * Holds the locals of a suspended load so that it can continue after resumption.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public FlowCollector controller;
    public ChannelSource source;
    public SizeTarget target;
    public long offset;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value, then re-enters load with this continuation. The other arguments
     * are null and zero.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the call as a resumption of this continuation
        this.resultFlags |= Integer.MIN_VALUE;
        return LoadFunctions.load(null, null, null, 0, this);
    }
}
