// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Lambda for lambdas that
// also implement the raw Function0 alias (ClickHandler); each hands on to it.
package unnamed;

/** `Lambda(arity)`, raw, as the raw Function0 it is paired with wants. */
@SuppressWarnings("rawtypes")
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda {
    public ArityFunction(int arity) {
        super(arity);
    }
}
