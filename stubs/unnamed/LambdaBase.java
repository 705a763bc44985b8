// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Lambda; each hands
// on to it.
package unnamed;

/** `Lambda(arity)`. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
