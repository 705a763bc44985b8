// Alias layer: the names under which the first commit calls
// kotlin.coroutines.jvm.internal.ContinuationImpl; each hands on to it.
package unnamed;

/** The frame of a suspended call: it resumes [completion] with what invokeSuspend returns. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** What a frame resumed with, as a re-entered suspend function reads it: the value, or the failure thrown. */
    public static Object resumed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
