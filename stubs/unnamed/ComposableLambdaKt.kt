// Alias layer: the names under which the first commit calls
// androidx.compose.runtime.internal.ComposableLambdaKt; each hands on to it.
package unnamed

/** `rememberComposableLambda(key, tracked = true, block)` under its minified holder's name. */
object pi3 {
    @JvmStatic fun N(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        ComposableLambdas.rememberComposableLambda(key, block, composer) as xy

    /** kotlinx.coroutines' NO_VALUE marker: a shared flow's initial value that means "none". */
    @JvmField val k: Any = Any()
}
