// Alias layer: `vd0` is an R8-merged holder of unrelated library members (foundation's
// Arrangement.Start, ui's focusRequester modifier here); each hands on to the real one.
package unnamed

import androidx.compose.ui.focus.focusRequester

object vd0 {
    /** `Arrangement.Start`. */
    @JvmField val g_2 = RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)

    /** `focusRequester(focusRequester)`. */
    @JvmStatic fun w(m: androidx.compose.ui.Modifier, focusRequester: ms0) = Modifier.of(m).focusRequester(focusRequester.real).alias()
}
