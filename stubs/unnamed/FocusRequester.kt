// Alias layer: the names under which the first commit calls androidx.compose.ui.focus's
// FocusRequester and FocusState; each hands on to it.
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

/** A real FocusRequester under its minified name; [a] is `requestFocus()`. */
class ms0 : Wraps {
    @JvmField val real = FocusRequester()
    override fun real(): Any = real

    companion object {
        @JvmStatic fun a(requester: ms0) = requester.real.requestFocus()
    }
}

/** A FocusState as the minified lowered code types it (see ts0). */
interface ss0

/** A real FocusState under its minified name; [b] is `isFocused`. */
class ts0(@JvmField val real: FocusState) : ss0, Wraps {
    fun b() = real.isFocused
    override fun real(): Any = real
}
