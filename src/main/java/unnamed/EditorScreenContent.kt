package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.model.ProfileEntity
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel

/**
 * The profile editor routes, "editor/json/{id}/{type}" ([kind] 0: the profile's JSON config) and
 * "editor/simple/{id}" (1: its name and its config): the profile [id] is loaded, edited in text
 * fields and saved (the save leaves the page). [onBack] of the top bar leaves without saving.
 */
class EditorScreenContent(
    private val profilesViewModel: ProfilesViewModel, private val navController: SettingsKey,
    val settingsViewModel: SettingsViewModel, val vpnViewModel: VpnViewModel, val listState: ProfilesKey,
    val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState, val accent: ProfilesState,
    private val hazeState: HazeState, val route: SettingsRoute, private val kind: Int,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        val texts = Strings.current()
        val id = entry.arguments?.getString("id")?.toLongOrNull() ?: -1L
        var profile by remember { mutableStateOf<ProfileEntity?>(null) }
        var name by remember { mutableStateOf("") }
        var config by remember { mutableStateOf("") }
        LaunchedEffect(id) {
            profile = profilesViewModel.getProfileById(id)?.also {
                name = it.name
                config = it.configJson
            }
        }
        RoutePage(texts.editorTitle(), hazeState, { navController.popBackStack() }) {
            val loaded = profile ?: return@RoutePage
            if (kind == 1) EditorField(name) { name = it }
            EditorField(config, monospace = true) { config = it }
            ValueRow(texts.saveLabel(), "") { ScreenContentLambda(profilesViewModel, loaded, navController, 5).invoke(name, config) }
        }
    }

    @Composable
    private fun EditorField(value: String, monospace: Boolean = false, onChange: (String) -> Unit) {
        val colors = LocalAppColors.current
        BasicTextField(
            value, onChange,
            Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp)).background(colors.surface).padding(12.dp),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = if (monospace) 12.sp else 15.sp,
                fontFamily = if (monospace) FontFamily.Monospace else FontFamily.Default),
            cursorBrush = SolidColor(colors.accent),
        )
    }
}
