// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambda; each hands on to it.
package unnamed;

/** A composable lambda as the theme page types one (see ComposableLambda2, which carries it). */
public interface ComposableBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
