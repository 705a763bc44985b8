// Alias layer: the names under which the first commit calls kotlin.coroutines.CoroutineContext;
// each hands on to it.
package unnamed;

/** A coroutine context. */
public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
