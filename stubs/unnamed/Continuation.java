// Alias layer: the names under which the first commit calls kotlin.coroutines.Continuation; each
// hands on to it.
package unnamed;

/** A continuation as the Java coroutine bodies type it; {@link #of} takes a real one as it is or wraps it. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real == null || real instanceof Continuation) return (Continuation) real;
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) real;
        return new Continuation() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
