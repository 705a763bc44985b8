// Alias layer: the names under which the first commit calls kotlin.coroutines.Continuation; each
// hands on to it.
package unnamed;

/** A continuation of any value (see Continuation2). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
