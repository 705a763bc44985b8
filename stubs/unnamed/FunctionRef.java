// Alias layer: the names under which the first commit calls kotlin.jvm.internal.FunctionReference;
// each hands on to it.
package unnamed;

/** A function reference under its other name (see FunctionReferenceBase). */
public abstract class FunctionRef extends FunctionReferenceBase {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
