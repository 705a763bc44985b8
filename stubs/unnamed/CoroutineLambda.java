// Alias layer: the names under which the first commit calls kotlin.coroutines.jvm.internal's
// SuspendLambda (and, in a copy that only keeps it, the block of a select clause); each hands on to it.
package unnamed;

/**
 * A suspend lambda (`SuspendLambda(arity, completion)`) whose create and continuations are typed
 * with the tree's {@link Continuation}; the real create hands on to it.
 */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(value, Continuation.of(completion));
    }
}
