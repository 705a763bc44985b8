// Alias layer helper: runs a composable block in the composer the lowered Kotlin code holds, so
// the aliases can hand a call with an explicit composer on to the real composables.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [block] composed in [composer]: a composable lambda is, underneath, a function of (composer, changed). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composing(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer, 0)
