/*
 * Opens the data dialog through the settings menu and its Basic page, then answers the document
 * picker with a text file holding one trojan link. It then checks that the profiles view model
 * holds exactly that profile. Each waitFor blocks until the next label exists, so the steps only
 * work in menu order.
 */
package flare.client.app.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.waitOnMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J30: the data dialog (Settings, Basic, Data): its file import stores the file's profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DataManagementTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn()).around(compose)

    /**
     * Polls the whole semantics tree for a node with this text, for up to 15 seconds; waitUntil
     * throws if it never appears.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun dataDialogsFileImportStoresTheFilesProfiles() {
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Basic")
        compose.onNodeWithText("Basic").performClick()
        waitFor("Data")
        // More than one node can carry the text Data, so the last match is scrolled into view
        // before the click.
        compose.onAllNodesWithText("Data").onLast().performScrollTo().performClick()
        compose.onNodeWithText("Import from a file").performClick()
        // Robolectric records the activity started for a result rather than showing a picker, so
        // the test reads that request back to answer it.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val file = File(app.cacheDir, "servers.txt").apply { writeText("trojan://pw@10.0.0.7:443?security=tls&sni=s.example#Data%20import") }
        // The result is delivered on the UI thread, and its data Uri points at the file written
        // just above.
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        compose.waitOnMain(15_000) { compose.activity.profilesViewModel.profiles.value.isNotEmpty() }
        // The name comes from the link's decoded fragment: #Data%20import gives Data import.
        assertEquals(listOf("Data import"), compose.activity.profilesViewModel.profiles.value.map { it.name })
    }
}
