package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.VpnViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The "journal" route: the core's log (sing-box.log in the app's files), read again every second
 * while the page shows; an empty log says so. [onBack] leaves the page.
 */
class JournalScreenContent(
    val route: SettingsRoute, val settingsViewModel: SettingsViewModel, val navController: SettingsKey,
    private val onBack: NavigationLambda, private val hazeState: HazeState, val scrollState: JournalSource,
    val accent: ProfilesState, val vpnViewModel: VpnViewModel, val profilesViewModel: ProfilesViewModel,
    val listState: ProfilesKey, val isLandscape: BooleanProvider, val subscriptionExpanded: VpnState,
) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        val texts = Strings.current()
        val logFile = File(LocalContext.current.filesDir, "sing-box.log")
        var log by remember { mutableStateOf("") }
        LaunchedEffect(logFile) {
            while (true) {
                log = withContext(Dispatchers.IO) { if (logFile.exists()) logFile.readText() else "" }
                delay(1000)
            }
        }
        RoutePage(texts.journalTitle(), hazeState, { onBack.invoke() }) {
            val colors = LocalAppColors.current
            Text(log.ifEmpty { texts.journalEmpty() }, Modifier.padding(top = 8.dp), color = colors.textSecondary,
                fontSize = 12.sp, fontFamily = FontFamily.Monospace)
        }
    }
}
