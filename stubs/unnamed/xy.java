// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambda; each hands on to it.
package unnamed;

/**
 * A composable lambda under its minified name (see ComposableLambda2, which carries it): invoked
 * with a scope, or with the composer and flags alone.
 */
public interface xy extends ComposableLambda3, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
