// Alias layer: `u3` is an R8-merged kotlin Function0 of the Compose libraries: the default factory a
// staticCompositionLocalOf takes (Settings2's local, kind 4, which nothing identifies).
package unnamed

/** A CompositionLocal's default factory: read where no value is provided, as Compose's locals without a default do, it fails. */
class u3(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal (kind $kind) not present")
}
