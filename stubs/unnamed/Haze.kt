// Alias layer: the names under which the first commit calls dev.chrisbanes.haze's HazeKt facade
// (hazeSource); each hands on to it. Kotlin cannot name that facade class, so the tree's Kotlin
// reads it from here.
package unnamed

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

object HazeKt {
    /** `hazeSource(state, zIndex, key)`; mask bits 2 and 4 take zIndex's and key's defaults. */
    @JvmStatic fun `hazeSource$default`(
        m: androidx.compose.ui.Modifier, state: HazeState, zIndex: Float, key: Any?, mask: Int, marker: Any?,
    ) = Modifier.of(m).hazeSource(state, if (mask and 2 != 0) 0f else zIndex, if (mask and 4 != 0) null else key).alias()
}
