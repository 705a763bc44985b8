/*
 * Binds two loopback ServerSockets, closes one at once and stores a trojan profile for each port.
 * The group's Ping all must then show a latency in ms for the open port and No answer for the
 * closed one. The open socket's close is passed to SignedIn as its first block, and the seeding as
 * its second.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.trojanProfile
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18 ping all: a group's menu pings every profile; each result shows next to its profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PingAllTest {
    // Read each time: each test runs in a new application.
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Port 0 makes the system choose a free port; the socket is bound to loopback only with a
     * backlog of 50.
     */
    private val live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Closed right after binding, so nothing listens on its port when the ping runs.
     */
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { it.close() }

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn({ live.close() }) {
        runBlocking {
            ProfileRepository(AppDatabase.getInstance(app)).addProfiles(listOf(trojanProfile("Alive", live.localPort), trojanProfile("Gone", dead.localPort)))
        }
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun pingAllShowsTheLatencyOfTheLiveServerAndTheFailureOfTheOther() {
        compose.waitUntil(15_000) { shown("Profiles without subscription") }
        // The tap expands the group so that its rows show; the long press on the same heading then
        // opens the group's menu.
        compose.onNodeWithText("Profiles without subscription").performClick()
        compose.onNodeWithText("Profiles without subscription").performTouchInput { longClick() }
        compose.onNodeWithText("Ping all").performClick()
        // With substring matching, " ms" matches a latency text whatever its number.
        compose.waitUntil(10_000) { shown(" ms") && shown("No answer") }
        compose.onNodeWithText("No answer").assertExists()
    }
}
