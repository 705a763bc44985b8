// Alias layer: `vd0` is an R8-merged holder of unrelated library members (foundation's
// Arrangement.Start, ui's focusRequester and onGloballyPositioned modifiers here); each hands on
// to the real one.
package unnamed

import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object vd0 {
    /** `Arrangement.Start`. */
    @JvmField val g_2 = RowArrangement(androidx.compose.foundation.layout.Arrangement.Start)
    /** `Arrangement.Top` and `Arrangement.SpaceBetween`. */
    @JvmField val i = ColumnArrangement(androidx.compose.foundation.layout.Arrangement.Top)
    @JvmField val l = RowArrangement(androidx.compose.foundation.layout.Arrangement.SpaceBetween)

    /** `focusRequester(focusRequester)`. */
    @JvmStatic fun w(m: androidx.compose.ui.Modifier, focusRequester: ms0) = Modifier.of(m).focusRequester(focusRequester.real).alias()

    /** `onGloballyPositioned(onPositioned)`. */
    @JvmStatic fun E(m: androidx.compose.ui.Modifier, onPositioned: ix0) =
        Modifier.of(m).onGloballyPositioned { onPositioned.invoke(it as LayoutCoordinates) }.alias()
}
