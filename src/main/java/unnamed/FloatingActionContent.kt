package unnamed

import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.components.dialogs.composeIn

/**
 * The home list's floating toggle: [BottomNavBarContent], which scrolls the list ([listState]) to
 * its end or back to the top and keeps the direction in [atTop]. [kind] 0 or 1 tells which layout
 * built it (narrow or wide) and is handed on as the toggle's variant.
 */
class FloatingActionContent(
    private val scope: LaunchScope,
    private val profiles: List<*>,
    private val listState: ProfilesKey,
    private val atTop: ShapeHolder,
    private val hazeState: HazeState,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as androidx.compose.runtime.Composer) {
            BottomNavBarContent(scope, profiles, listState.real, atTop, hazeState, kind)
        }
        return Unit
    }
}
