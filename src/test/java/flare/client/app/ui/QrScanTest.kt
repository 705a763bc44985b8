/*
 * Tests the home screen's scan flow without a Compose test rule. A Robolectric-built MainActivity
 * is granted camera permission and runs the scan action; the recorded request intent then builds
 * QrScannerActivity by hand. CameraStandIn.show sets what the camera yields: a link, or null for
 * frames with no code. runUntil advances the main looper and sleeps real time until a condition
 * holds. returnResult passes the scanner's result back to the main activity, which imports the
 * link into its profiles view model.
 */
package flare.client.app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import flare.client.app.dropDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CameraStandIn
import unnamed.MainActivityAction

/** The home screen's scan action (J11): the scanner reads a QR code from the camera stand-in and the link is imported. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    /**
     * Built in the field initializer, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val link = "trojan://secret@10.0.0.7:443?security=tls&sni=s.example#Scanned"

    /**
     * No rule clears the database here, so this hook does it after every test.
     */
    @After fun emptyTheDatabase() {
        dropDatabase(activity)
    }

    /** The scan action, with the camera allowed: the scanner opens for a result. */
    private fun openScanner(): Pair<Intent, QrScannerActivity> {
        // With the permission already granted, the scan action starts the scanner straight away.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        MainActivityAction(activity, 8).invoke()
        // Robolectric records the request instead of launching it. The same intent builds the
        // scanner and is later matched by receiveResult.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        return request to Robolectric.buildActivity(QrScannerActivity::class.java, request).setup().get()
    }

    /** Lets the looper's clock and the camera run until [done], for at most about ten seconds. */
    private fun runUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked after each idle, so a condition that already holds returns
            // before the real sleep.
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /**
     * Hands the scanner's recorded result code and intent to the main activity as the answer to
     * request, as the system would when the scanner finishes.
     */
    private fun returnResult(request: Intent, scanner: QrScannerActivity) =
        shadowOf(activity).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

    @Test
    fun scannedShareLinkBecomesAStoredProfile() {
        CameraStandIn.show(link)
        val (request, scanner) = openScanner()
        runUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        returnResult(request, scanner)
        // Importing happens after the result is received, so the stored list is polled.
        runUntil { activity.profilesViewModel.profiles.value.isNotEmpty() }
        assertEquals(listOf("Scanned"), activity.profilesViewModel.profiles.value.map { it.name })
    }

    @Test
    fun scannerWaitsThroughFramesWithoutACode() {
        CameraStandIn.show(null)
        val (_, scanner) = openScanner()
        var frames = 0
        // The condition counts its own calls and ends after 40 rounds of null frames, about 40 ×
        // 100 ms; the scanner must still be open.
        runUntil { ++frames == 40 }
        assertFalse(scanner.isFinishing)
        CameraStandIn.show(link)
        runUntil { scanner.isFinishing }
        // Once the camera yields the link, the scanner finishes with that text under EXTRA_TEXT.
        assertEquals(link, shadowOf(scanner).resultIntent.getStringExtra(QrScannerActivity.EXTRA_TEXT))
    }

    @Test
    fun backFromTheScannerImportsNothing() {
        CameraStandIn.show(null)
        val (request, scanner) = openScanner()
        shadowOf(Looper.getMainLooper()).idle()
        // With no compose rule, the "Back" node is found by walking the scanner window's views
        // down into each Compose root's semantics tree; single() requires exactly one match.
        val back = composeNodes(scanner.window.decorView).single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Back" } == true
        }
        // Runs the node's OnClick semantics action directly instead of sending a touch.
        back.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
        returnResult(request, scanner)
        shadowOf(Looper.getMainLooper()).idle()
        // A cancelled result must leave the profile list empty.
        assertEquals(0, activity.profilesViewModel.profiles.value.size)
    }

    /**
     * Depth-first: a ViewRootForTest yields its whole semantics tree, a ViewGroup recurses into
     * each child, and any other view yields nothing.
     */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
