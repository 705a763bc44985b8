// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function1; each
// hands on to it.
package unnamed;

/** A test of one element, answering a Boolean. */
public interface ElementPredicate extends kotlin.jvm.functions.Function1<Object, Object> {
}
