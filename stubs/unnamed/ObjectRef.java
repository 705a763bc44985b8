// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Ref.ObjectRef
// (final in the library, so the plainest type with its one field).
package unnamed;

/** A shared mutable slot that a lambda writes and its caller reads. */
public final class ObjectRef {
    public Object element;
}
