// Alias layer: the names under which the first commit calls kotlin.jvm.internal.FunctionReference;
// each hands on to it.
package unnamed;

/**
 * A reference to a function with no bound receiver. It is a CallableReference, as
 * FunctionReference is; it does not extend FunctionReference, whose raw Function would clash with
 * the typed function interfaces its subclasses implement. Without kotlin-reflect it reflects
 * nothing, as FunctionReference then does.
 */
public abstract class FunctionReferenceBase extends CallableReferenceBase {
    public final int arity;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
        this.arity = arity;
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }
}
