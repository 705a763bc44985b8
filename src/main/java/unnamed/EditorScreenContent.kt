package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.model.ProfileSummary
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.components.SimpleEditorScreen
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The profile editor routes, "editor/json/{id}/{type}" ([kind] 0: the JSON editor) and
 * "editor/simple/{id}" (1: the simple editor): [ProfileEditEffect] loads profile [id] into the
 * view model's editing profile, which the editor shows. The simple editor saves through
 * [ProfileEditHandler] (kind 0) and opens the JSON editor through it (kind 2); the JSON editor
 * (JsonEditorKt.profileJsonEditor, through [TextFieldInvoker] kind 1) saves through
 * [ScreenContentLambda] (kind 5). Both leave the page on save; the top bar's back
 * arrow leaves without saving.
 */
class EditorScreenContent(
    private val profilesViewModel: ProfilesViewModel, private val navController: SettingsKey,
    val settingsViewModel: SettingsViewModel, val vpnViewModel: VpnViewModel, val listState: ProfilesKey,
    val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState, private val accent: ProfilesState,
    private val hazeState: HazeState, val route: SettingsRoute, private val kind: Int,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        val id = entry.arguments?.getString("id")?.toLongOrNull() ?: -1L
        val editing = profilesViewModel.editingProfile.collectAsState()
        val editingState = remember(editing) { StateValue(editing) }
        LaunchedEffect(id) {
            // The effect is a Java coroutine body: it gets the scope and continuation under the tree's names.
            val scope = object : CoroutineScope { override val coroutineContext = this@LaunchedEffect.coroutineContext }
            val effect = ProfileEditEffect(id, profilesViewModel, editingState, null, kind)
            suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(scope, Continuation.of(it)) }
        }
        val profile = editing.value?.takeIf { it.id == id } ?: return
        val accentColor = Color(accent.invoke() as Int)
        if (kind == 1) {
            SimpleEditorScreen(
                profile, accentColor, hazeState, { ProfileEditHandler(profilesViewModel, navController, 0).invoke(it) },
                { ProfileEditHandler(profilesViewModel, navController, 2).invoke(ProfileSummary(profile.id, profile.name)) },
                { navController.popBackStack() },
            )
        } else {
            val back = object : ClickHandler { override fun invoke(): Any? = navController.popBackStack() }
            TextFieldInvoker(
                profile.name, profile.configJson, ScreenContentLambda(profilesViewModel, profile, navController, 5), back,
                accentColor.value.toLong(), hazeState, entry.arguments?.getString("type") ?: "profile", 0, 0,
            ).invoke(ComposerAdapter.wrap(currentComposer), 0)
        }
    }
}
