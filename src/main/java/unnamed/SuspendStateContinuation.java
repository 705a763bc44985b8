/*
 * Continuation frame that stores the result and resumes the suspend call Spacing.awaitSuspend.
 */
package unnamed;

public final class SuspendStateContinuation extends r30 {
    public Throwable failure;
    public Object result;
    public int labelState;

    public SuspendStateContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of labelState follows the Kotlin convention that marks this frame
        // as resumed.
        this.labelState |= Integer.MIN_VALUE;
        return Spacing.awaitSuspend(null, null, null, this);
    }
}
