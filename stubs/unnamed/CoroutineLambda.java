// Alias layer: the names under which the first commit calls kotlin.coroutines.jvm.internal's
// SuspendLambda (and, in a copy that only keeps it, the block of a select clause); each hands on to it.
package unnamed;

/**
 * A suspend lambda (`SuspendLambda(arity, completion)`) whose create and continuations are typed
 * with the tree's {@link Continuation}; the real create hands on to it.
 */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** A body overrides this create or the one typed with {@link Continuation2}; each hands on to the other. */
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion == null || completion instanceof Continuation2
            ? (Continuation2) completion : Continuation2.Companion.of(completion));
    }

    public Continuation create(Object value, Continuation2 completion) {
        return create(value, (Continuation) completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(value, Continuation.of(completion));
    }
}
