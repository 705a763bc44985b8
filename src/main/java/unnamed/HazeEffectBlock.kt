package unnamed

import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope

/**
 * The haze effect's settings for the profile panel's toggle: [kind] 24 or 25 (which of its two
 * call shapes built it); both blur what is behind by 2.5 dp, as ViewDelegateFunction's kinds 24
 * and 25 do.
 */
class HazeEffectBlock(val kind: Int) : (HazeEffectScope) -> Unit {
    override fun invoke(scope: HazeEffectScope) {
        scope.blurRadius = 2.5.dp
    }
}
