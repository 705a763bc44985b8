package flare.client.app

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.data.SettingsManager
import flare.client.app.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.AccountService
import standin.CameraStandIn
import standin.SshHost
import standin.GeoFileServer
import standin.PhotoService
import flare.client.app.ui.viewmodel.RoutingViewModel

/**
 * The app's start under Robolectric, its Android host here (README): creates FlareApplication,
 * starts the stand-in servers of stubs/ on loopback and points the app's settings at them, takes
 * MainActivity through its lifecycle, lets the main looper run, saves a picture of the screen to
 * target/screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<FlareApplication>()
        val accounts = AccountService()
        AuthRepository(app).setBaseUrl(accounts.baseUrl)
        SettingsManager(app).telemetryUrl = accounts.baseUrl + "/telemetry"
        SettingsManager(app).photoServiceUrl = PhotoService().baseUrl
        // The rule sets' geo files: the stand-in serves a small file under each rule set's file name.
        SettingsManager(app).geoFilesUrl = GeoFileServer().apply {
            RoutingViewModel.RULE_SETS.flatMap { it.fileNames }.forEach { put(it, ("rule set " + it).toByteArray()) }
        }.baseUrl
        // Robolectric ran the app's start before the lines above could point the settings at the
        // stand-ins (its telemetry report went to the default address and failed): it runs again.
        app.onCreate()
        println("Account stand-in at ${accounts.baseUrl}")
        // The user's own server for the Server tab's setup wizard: an SSH host on loopback.
        val sshHost = SshHost("root", "secret")
        println("SSH host stand-in at ${sshHost.host}:${sshHost.port}, user root, password secret")
        // -Daccount=email:password: that account exists on the stand-in and is signed in through
        // the app's AuthRepository before the start, as after a sign-in on an earlier run.
        System.getProperty("account")?.split(":", limit = 2)?.let { (email, password) ->
            accounts.addAccount(email, password)
            runBlocking { AuthRepository(app).login(email, password) }
        }
        // The camera is the stand-in's: -Dqr=text puts a QR code of that text before it (a blank page without).
        CameraStandIn.show(System.getProperty("qr"))
        // Frames come only as the looper's clock is moved on, so an endless animation on screen
        // does not hold the looper.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val services = ServiceHost(app)
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            services.deliver()
        }
        val view = activity.window.decorView
        // Drawn through the hardware renderer, as on a device (the glass blur needs it).
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${png.absolutePath}")
        println("Telemetry reports taken by the account stand-in: ${accounts.telemetryReports.size}")
        println("Texts on screen:")
        composeRoots(view).forEach { printTexts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) println("  [" + it.text + "]") }
        node.children.forEach { printTexts(it) }
    }
}
