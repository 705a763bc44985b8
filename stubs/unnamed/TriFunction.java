// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function3; each
// hands on to it.
package unnamed;

/** A three-argument function. */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
