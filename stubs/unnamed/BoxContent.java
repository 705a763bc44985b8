// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambda; each hands on to it.
package unnamed;

/** A `@Composable BoxScope.() -> Unit` content lambda (see ComposableLambda2). */
public interface BoxContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
