// Alias layer: the names under which the first commit calls kotlin.jvm.internal.CallableReference;
// each hands on to it.
package unnamed;

/** A callable reference; bit 1 of [flags] marks a top-level one, as FunctionReference reads it. */
public abstract class CallableReferenceBase extends kotlin.jvm.internal.CallableReference {
    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
