/*
 * Writes a two-line log to sing-box.log in filesDir as part of the SignedIn setup, then opens the
 * journal from the settings menu. It checks that both lines show, then clears the log. Finally it
 * checks both the empty-state text and the file on disk.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J27: the journal (Settings, Basic, Journal) shows the core's log and its delete action empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JournalTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the File is rebuilt from the application context each time it is read.
     */
    private val log get() = File(app.filesDir, "sing-box.log")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn {
        // Each line ends with a newline, and the test expects each one to be its own text node.
        log.writeText("INFO[0000] sing-box started (1.2 s)\nINFO[0001] inbound/tun[tun-in]: started\n")
    }).around(compose)

    private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun journalShowsTheLogsLinesAndDeleteEmptiesIt() {
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Basic")
        compose.onNodeWithText("Basic").performClick()
        waitFor("Journal")
        compose.onNodeWithText("Journal").performScrollTo().performClick()
        // Only the second line is waited for; once it shows, the first is asserted without
        // waiting.
        waitFor("INFO[0001] inbound/tun[tun-in]: started")
        compose.onNodeWithText("INFO[0000] sing-box started (1.2 s)").assertExists()
        compose.onNodeWithContentDescription("Clear the log").performClick()
        waitFor("The log is empty")
        // The clear action must empty the file itself, not only the screen.
        assertEquals("", log.readText())
    }
}
