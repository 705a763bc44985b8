// Alias layer: the names under which the first commit calls kotlinx.coroutines.CancellableContinuation;
// each hands on to it.
package unnamed;

/** A `CancellableContinuation`; {@code p} is its cancel. */
@SuppressWarnings("rawtypes")
public interface bt extends kotlinx.coroutines.CancellableContinuation {
    /** `cancel(cause)`. */
    default boolean p(Throwable cause) {
        return cancel(cause);
    }
}
