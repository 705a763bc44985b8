// Alias layer: the names under which the first commit calls androidx.compose.ui.text.style.TextAlign;
// each hands on to it.
package unnamed

/** `TextAlign` by its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
open class TextAlign(@JvmField val value: Int) : Wraps {
    override fun real(): Any = when (value) {
        1 -> androidx.compose.ui.text.style.TextAlign.Left
        2 -> androidx.compose.ui.text.style.TextAlign.Right
        3 -> androidx.compose.ui.text.style.TextAlign.Center
        4 -> androidx.compose.ui.text.style.TextAlign.Justify
        5 -> androidx.compose.ui.text.style.TextAlign.Start
        6 -> androidx.compose.ui.text.style.TextAlign.End
        else -> androidx.compose.ui.text.style.TextAlign.Unspecified
    }
}

/** `TextAlign` by its value, as the wizard's steps name it. */
class TextDefaults(value: Int) : TextAlign(value)
