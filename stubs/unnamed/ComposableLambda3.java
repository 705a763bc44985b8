// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambda; each hands on to it.
package unnamed;

/** A composable lambda (see ComposableLambda2, the one object behind these names). */
public interface ComposableLambda3 extends BoxContent {
}
