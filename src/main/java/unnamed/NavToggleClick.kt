package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile panel's toggle: while [atTop] is true it scrolls [listState] to the last of
 * [profiles], otherwise back to the first, and flips [atTop] so the arrow points the other way.
 * [kind] 0 or 1 tells which layout built it; both scroll the same way.
 */
class NavToggleClick(
    private val scope: CoroutineScope,
    private val profiles: List<*>,
    private val listState: ProfileSelectionJob,
    private val atTop: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val toEnd = atTop.value
        atTop.value = !toEnd
        scope.launch { listState.animateScrollToItem(if (toEnd) profiles.lastIndex.coerceAtLeast(0) else 0) }
    }
}
