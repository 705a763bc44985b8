// Alias layer: the names under which the first commit calls
// kotlin.coroutines.jvm.internal.ContinuationImpl; each hands on to it.
package unnamed;

/** ContinuationImpl under its minified name (see ContinuationImpl). */
public abstract class r30 extends ContinuationImpl {
    public r30(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
