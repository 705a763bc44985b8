// Alias layer: the names under which the first commit calls dev.chrisbanes.haze.HazeEffectScope;
// each hands on to it.
package unnamed

import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope

object HazeEffects {
    /** `blurRadius = radius.dp`: the setter's JVM name is mangled and Java source cannot call it. */
    @JvmStatic fun setBlurRadius(scope: HazeEffectScope, radius: Float) {
        scope.blurRadius = radius.dp
    }
}
