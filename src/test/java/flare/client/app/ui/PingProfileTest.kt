/*
 * Pings profiles on two loopback ports, one left open and one closed at once, each stored as a
 * trojan profile. openGroup stores the profiles and expands the standalone group, and ping opens a
 * row's menu and taps Ping. One test first picks the ping style on the settings Ping page, then
 * expects the bar glyph instead of milliseconds. Another runs the speed test and reads the
 * Notifier message. The open socket's close is handed to SignedIn.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.SettingsManager
import flare.client.app.waitOnMain
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.trojanProfile
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Notifier

/** J18: a profile's menu pings that profile alone; a group's menu runs the speed test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PingProfileTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Closed right after binding, so its port refuses connections during the tests.
     */
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { it.close() }

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn({ live.close() })).around(compose)

    /**
     * Substring matching lets " ms" or the bar glyph match inside a longer result text.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** The tests store the profiles in opposite orders: a result another test left under the same id shows the other text. */
    private fun openGroup(vararg profiles: ProfileEntity) {
        // The profiles are stored after the activity is running, so the waits below cover the list
        // catching up.
        runBlocking { ProfileRepository(AppDatabase.getInstance(app)).addProfiles(profiles.toList()) }
        compose.waitUntil(15_000) { shown("Profiles without subscription") }
        compose.onNodeWithText("Profiles without subscription").performClick()
        // Every caller stores Alive, so its row showing means the group is open.
        compose.waitUntil(5_000) { shown("Alive") }
    }

    private fun ping(name: String) {
        compose.onNodeWithText(name).performTouchInput { longClick() }
        compose.onNodeWithText("Ping").performClick()
    }

    @Test
    fun pingingOneProfileShowsItsLatencyAndADeadServerItsFailure() {
        openGroup(trojanProfile("Gone", dead.localPort), trojanProfile("Alive", live.localPort))
        ping("Alive")
        // Alive is pinged first: it must show a latency while No answer is absent; a stale failure
        // under the same id would break this.
        compose.waitUntil(10_000) { shown(" ms") && !shown("No answer") }
        ping("Gone")
        compose.waitUntil(10_000) { shown("No answer") }
    }

    @Test
    fun withTheBarsStyleChosenOnThePingPageAPingShowsBarsAndNoMilliseconds() {
        compose.waitUntil(15_000) { shown("Home") }
        compose.onNodeWithContentDescription("Settings").performClick()
        // The wait matches Ping exactly, not as a substring, and the click then needs exactly one
        // match.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Ping")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Ping")).performClick()
        compose.waitUntil(5_000) { shown("Ping style") }
        compose.onNode(hasText("Ping style")).performClick()
        // The style is checked in the stored setting rather than on screen before going home.
        compose.waitOnMain(5_000) { SettingsManager(app).pingStyle == "bars" }
        compose.onNodeWithContentDescription("Home").performClick()
        openGroup(trojanProfile("Alive", live.localPort))
        ping("Alive")
        // Once the bar glyph shows, the ping has finished, so the latency and failure texts must
        // both be absent.
        compose.waitUntil(10_000) { shown("▂") }
        assertTrue(!shown(" ms") && !shown("No answer"))
    }

    @Test
    fun theSpeedTestReportsTheReachableServer() {
        openGroup(trojanProfile("Alive", live.localPort), trojanProfile("Gone", dead.localPort))
        // A long press on the group heading opens its menu, which holds Speed test.
        compose.onNodeWithText("Profiles without subscription").performTouchInput { longClick() }
        compose.onNodeWithText("Speed test").performClick()
        // Reading the screen lets the main looper run the view model's work.
        compose.waitUntil(20_000) { shown("Fastest") || Notifier.current.value?.message?.startsWith("Fastest: Alive") == true }
        // The part of the message before the first comma names the fastest server; Alive is the
        // only reachable one.
        assertEquals("Fastest: Alive", Notifier.current.value?.message?.substringBefore(","))
    }
}
