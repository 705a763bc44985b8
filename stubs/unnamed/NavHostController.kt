// Alias layer: the names under which the first commit calls androidx.navigation's NavHostController,
// NavBackStackEntry and Navigator, and navigation-compose's rememberNavController, NavHost and
// NavGraphBuilder.composable; each hands on to it.
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.Flow

/** A real NavHostController under the tree's names. */
open class SettingsKey(context: Context) : NavControllerContext(context) {
    /** The controller's own back-stack state, as ProfilesScreenContent reads it. */
    val navigatorState: SettingsKey get() = this

    /** `currentBackStackEntryFlow`. */
    val currentEntryFlow: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

    /** `popBackStack()`. */
    fun b(): Boolean = popBackStack()

    /** `popBackStack()`, as the profile editor's save names it. */
    fun goBack(): Boolean = popBackStack()

    companion object {
        /** `navigate(route)`. */
        @JvmStatic fun a(controller: SettingsKey, route: String) = controller.navigate(route)

        /** `navigate(route)`, as the profile editor's handlers name it. */
        @JvmStatic fun navigate(controller: SettingsKey, route: String) = controller.navigate(route)

        /** rememberNavController's createNavController: a controller with the Compose navigators. */
        @JvmStatic fun create(context: Context) = SettingsKey(context).apply {
            navigatorProvider.addNavigator(LibraryBridge.composeNavGraphNavigator(navigatorProvider))
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}

typealias NavigationController = SettingsKey
typealias ku1 = SettingsKey
typealias NavEntry = NavBackStackEntry
typealias RouteNavigator = Navigator<*>

/** The destination's own fields (`route`), as ProfilesScreenContent reaches them. */
val NavDestination.info: NavDestination get() = this

/** rememberNavController's factory: `createNavController(context)`. [kind] is the merge tag. */
class NavControllerFactory(private val context: Context, @Suppress("unused") private val kind: Int) : ClickHandler {
    override fun invoke(): Any? = SettingsKey.create(context)
}

/** NavControllerSaver's save: `saveState()`. [kind] is the merge tag. */
class SaveLambda(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, controller: Any?): Any? = (controller as NavHostController).saveState()
}

/** NavControllerSaver's restore: a new controller that restores [Bundle]. [kind] is the merge tag. */
class RestoreLambda(private val context: Context, @Suppress("unused") private val kind: Int) : ActionHandler {
    override fun invoke(saved: Any?): Any? = SettingsKey.create(context).apply { restoreState(saved as Bundle) }
}

/** `Saver(save, restore)`. [kind] is the merge tag. */
class StateSaver(
    @Suppress("unused") private val kind: Int,
    private val save: Function2<Any?, Any?, Any?>,
    private val restore: Function1<Any?, Any?>,
) : androidx.compose.runtime.saveable.Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)
    override fun restore(value: Any): Any? = restore.invoke(value)
}

object NavGraphRoutes {
    /**
     * `composable(route, content = content)`: [content] is a composable lambda of (scope, entry),
     * which it gets under the tree's names (ComposeScope, NavEntryHolder).
     */
    @JvmStatic fun addScreen(builder: NavGraphBuilder, route: String, content: Any) {
        val wrapped: (Any?, Any?, Any?, Any?) -> Any? = { scope, entry, composer, changed ->
            LibraryBridge.invoke4(content, ComposeScope(scope as androidx.compose.animation.AnimatedContentScope),
                NavEntryHolder(entry as NavBackStackEntry), composer, changed)
        }
        LibraryBridge.composable(builder, route, wrapped)
    }
}

/** A back-stack entry under the tree's name. */
class NavEntryHolder(@JvmField val real: NavBackStackEntry) : LayoutDirectionHolder, Wraps {
    override fun real(): Any = real
}
