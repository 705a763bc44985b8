package flare.client.app.ui

import android.app.AppOpsManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.view.WindowCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import dev.chrisbanes.haze.HazeState
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.components.NoticeHost
import flare.client.app.ui.viewmodel.NoticeViewModel
import flare.client.app.ui.viewmodel.ProfilesViewModel
import flare.client.app.ui.viewmodel.RoutingViewModel
import flare.client.app.ui.components.DynamicAndroidFont
import flare.client.app.ui.viewmodel.VpnViewModel
import unnamed.AppColors
import unnamed.AppInfo
import unnamed.AuthScreen
import unnamed.ConnectionState
import unnamed.MutableState
import unnamed.UiEventCollector
import unnamed.collect
import unnamed.ComposerAdapter
import unnamed.GlassSettings
import unnamed.LocalGlassSettings
import unnamed.Strings
import unnamed.LocalAppColors
import unnamed.MainDialogsContent
import unnamed.MutableValueState
import unnamed.PermissionHandler
import unnamed.StateFactory
import unnamed.ThemeManager

/** The app's one activity: the sign-in screen until an account is signed in, then the main screen with its dialogs. */
class MainActivity : ComponentActivity() {
    val profilesViewModel: ProfilesViewModel by viewModels()

    fun profilesViewModel(): ProfilesViewModel = profilesViewModel

    val settingsViewModel: SettingsViewModel by viewModels()

    fun settingsViewModel(): SettingsViewModel = settingsViewModel

    val vpnViewModel: VpnViewModel by viewModels()

    fun vpnViewModel(): VpnViewModel = vpnViewModel

    val noticeViewModel: NoticeViewModel by viewModels()

    val mainViewModel: MainViewModel by viewModels()

    fun mainViewModel(): MainViewModel = mainViewModel

    @JvmField val routingModel = viewModels<RoutingViewModel>()

    @JvmField val wizardModel = viewModels<WizardViewModel>()

    /** The settings as Compose state, under the names the settings callbacks read it by. */
    fun getComposeState(): SettingsViewModel = settingsViewModel

    fun getSettings(): SettingsViewModel = settingsViewModel

    /** The stored settings; Java callers read the field, as getSettings() is the Compose state. */
    @get:JvmName("settingsManager")
    lateinit var settings: SettingsManager

    lateinit var themeManager: ThemeManager

    lateinit var permissionHandler: PermissionHandler

    /** Whether an account is signed in: the main screen shows while it is, the sign-in screen otherwise. */
    private val signedIn = mutableStateOf(false)

    /** Whether a long operation runs (the operation notices' collector sets it). */
    @JvmField val loadingState = MutableState(mutableStateOf<Any?>(false))

    // The dialogs' state. Each is one state under every name the callbacks and the dialogs use.
    @JvmField val menuVisible = mutableStateOf(false)
    @JvmField val importDialogVisible = menuVisible
    @JvmField val dialogVisible = mutableStateOf(false)
    @JvmField val qrDialogVisible = dialogVisible
    @JvmField val qrBitmap = StateFactory.mutableStateOf(null)
    @JvmField val qrReady = StateFactory.mutableStateOf(false)
    @JvmField val sheetVisible = mutableStateOf(false)
    @JvmField val subscriptionSheetVisible = sheetVisible
    @JvmField val selectedSubscription = mutableStateOf<SubscriptionEntity?>(null)
    @JvmField val infoVisible = mutableStateOf(false)
    @JvmField val onboardingVisible = mutableStateOf(false)
    @JvmField val profileMenuVisible = mutableStateOf(false)
    @JvmField val toggleState = mutableStateOf(false)

    /** Whether usage access (for the app trigger) is granted, as last checked. */
    @JvmField val permissionGranted = StateFactory.mutableStateOf(false)

    /** The installed apps the split-tunnelling dialog lists, loaded by MainActivityTask. */
    @JvmField val installedApps = mutableStateOf<List<AppInfo>>(emptyList())

    val showQrDialog get() = dialogVisible
    val showManualInput get() = menuVisible
    val showProfileQr get() = dialogVisible
    val showProfileQrSharing get() = qrReady.mutable
    val profileQrBitmap get() = qrBitmap.mutable
    val showEditSubscription get() = sheetVisible
    val editingSubscription get() = selectedSubscription
    val showAppSelection get() = infoVisible
    val showOnboarding get() = onboardingVisible

    /** The onboarding's two options: fragmentation and multiplexing, as stored. */
    val onboardingFirstOption = derivedStateOf { settingsViewModel.composeIsFragmentationEnabled }
    val onboardingSecondOption = derivedStateOf { settingsViewModel.composeIsMuxEnabled }

    /** Handed to the main screen, which does not read it (its meaning is not known from the callers). */
    @JvmField val mainScreenFlag = mutableStateOf(false)

    /** The accent colour (ARGB) the dialogs and bars are drawn in, and the second accent colour. */
    fun dialogIndex(): Int = themeManager.accent

    fun dialogVariant(): Int = themeManager.secondaryAccent

    /** Set once onCreate has applied the stored theme; the accent colours are applied from then on. */
    @JvmField var themeReady = false

    /** The views the theme is applied to: the window's root and its content. */
    fun getThemeRoot(): View = window.decorView

    fun getThemeContent(): View? = findViewById(android.R.id.content)

    fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun showToast(message: String) = showMessage(message)

    /** The usage-access dialog (for the app trigger) is shown in the glass dialog. */
    val showGlass = mutableStateOf(false)

    fun setUsageAccessDialogVisible(visible: Boolean) {
        showGlass.value = visible
    }

    fun isPermissionGranted(): Boolean = (getSystemService(APP_OPS_SERVICE) as AppOpsManager)
        .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED

    /** The split-tunnelling summary: how many apps and sites are chosen. */
    fun getSplitTunnelingDesc(): String =
        String.format(Strings.current().splitTunnelingDescFormat(), settings.splitTunnelingApps.size, settings.splitTunnelingSites.size)

    /** Light status and navigation bar icons on a light theme, white ones on a dark theme. */
    fun updateSystemBars(dark: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = !dark
            isAppearanceLightNavigationBars = !dark
        }
    }

    /** Forgets the session and the cached account, and shows the sign-in screen. */
    fun signOut() {
        AuthRepository(this).signOut()
        signedIn.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settings = SettingsManager(this)
        themeManager = ThemeManager(settings)
        permissionHandler = PermissionHandler(this)
        // The stored language and font; the accent colours follow the theme page's switch and choice.
        Strings.setLanguage(settings.appLanguage)
        // (Kotlin reads DynamicAndroidFont.Companion as the class, not the Java field; the key is static.)
        DynamicAndroidFont.Companion(null).setActiveFontKey(settings.fontFamily)
        themeReady = true
        current = WeakReference(this)
        // The VPN permission's request goes to its launcher; the accent colours follow the settings.
        lifecycleScope.launch { vpnViewModel._vpnPermissionIntent.collect(UiEventCollector(this@MainActivity, 1)) }
        lifecycleScope.launch { snapshotFlow { settingsViewModel.composeIsCustomColorEnabled }.collect(UiEventCollector(this@MainActivity, 2)) }
        lifecycleScope.launch { snapshotFlow { settingsViewModel.composeAccentColorKey }.collect(UiEventCollector(this@MainActivity, 3)) }
        // Each new notice from the server is shown in the notice dialog.
        lifecycleScope.launch { mainViewModel.serverNotice.collect { if (it != null) noticeViewModel.notice.value = it } }
        // A kept session cookie means an account is signed in.
        signedIn.value = AuthStore(this).get(AuthStore.KEY_SESSION_COOKIE) != null
        // The onboarding shows over the main screen on each start until it is finished.
        onboardingVisible.value = !settings.isOnboardingCompleted
        setContent {
            CompositionLocalProvider(
                LocalAppColors provides AppColors.of(themeManager.isDark ?: isSystemInDarkTheme(), ComposeColor(themeManager.accent)),
                LocalGlassSettings provides GlassSettings(settingsViewModel.composeIsGlassEnabled),
            ) {
                if (!signedIn.value) {
                    // A new repository after a sign-out, so no cookie of the old session is held.
                    AuthScreen(remember { AuthRepository(this) }) { signedIn.value = true }
                } else {
                    // The main screen with its dialogs; the screen is the blur source the dialogs' glass shows.
                    val hazeSource = remember { HazeState() }
                    val glassState = remember { mutableStateOf<Any?>(null) }
                    val screenHazeState = remember { HazeState() }
                    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
                    @Suppress("UNCHECKED_CAST")
                    MainDialogsContent(this, hazeSource, glassState, landscape, screenHazeState, noticeViewModel.notice as MutableValueState)
                        .invoke(ComposerAdapter.wrap(currentComposer), 0)
                }
                NoticeHost()
            }
        }
    }

    companion object {
        const val stability = 0

        /** The QR code of [text], or null when it cannot be encoded. */
        @JvmStatic
        fun createQrBitmap(activity: MainActivity, text: String): Bitmap? = try {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512)
            Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
                for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        } catch (e: WriterException) {
            null
        }

        /** [url] with https:// in front when it names no scheme. */
        @JvmStatic
        fun normalizeUrl(url: String) = if (url.contains("://")) url else "https://$url"

        @JvmStatic
        fun generateQrBitmap(activity: MainActivity, text: String) = createQrBitmap(activity, text)

        private var current = WeakReference<MainActivity>(null)

        /** A running core is restarted, so the settings just changed take effect. */
        @JvmStatic
        fun applyCoreSettings() {
            val vpn = current.get()?.vpnViewModel ?: return
            if (vpn._connectionState.value == ConnectionState.CONNECTED) vpn.startVpn()
        }
    }
}
