// Alias layer: ComposeCalls, a holder of runtime-saveable's rememberSaveable and
// navigation-compose's NavHost, as ProfilesScreenContent calls them; each hands on to the real one.
package unnamed

import androidx.compose.runtime.saveable.Saver

object ComposeCalls {
    /** `rememberSaveable(*inputs, saver, key, init)`; mask bit 4 takes key's default. */
    @JvmStatic fun rememberSaveableWithSaver(
        inputs: Array<out Any?>, saver: Saver<*, *>, init: ClickHandler, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ): Any? = LibraryBridge.rememberSaveable(arrayOf(*inputs), saver, init, composer, changed, mask)

    /** `rememberSaveable(*inputs, saver, init)`. */
    @JvmStatic fun rememberSaveable(
        inputs: Array<out Any?>, saver: Saver<*, *>, init: ClickHandler, composer: androidx.compose.runtime.Composer, changed: Int,
    ): Any? = LibraryBridge.rememberSaveable(arrayOf(*inputs), saver, init, composer, changed, 4)

    /**
     * `NavHost(navController, startDestination = "home", modifier, route, enter, exit, popEnter,
     * popExit, builder)`: the start destination, which the call leaves out, is the graph's first
     * route, the home screen.
     */
    @JvmStatic fun navHost(
        navController: SettingsKey, modifier: androidx.compose.ui.Modifier, route: String?,
        enterTransition: ActionHandler, exitTransition: ActionHandler, popEnterTransition: ActionHandler, popExitTransition: ActionHandler,
        builder: ActionHandler, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = LibraryBridge.navHost(navController, "home", Modifier.of(modifier), route, enterTransition, exitTransition,
        popEnterTransition, popExitTransition, builder, composer)
}
