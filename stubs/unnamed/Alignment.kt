// Alias layer: the names under which the first commit calls androidx.compose.ui.Alignment's
// Companion; each hands on to it.
package unnamed

object Alignment {
    @JvmField val center = androidx.compose.ui.Alignment.Center
}
