/*
 * Checks that the best-profile job in the VPN view model switches the selection to a server that
 * answers. Two loopback sockets are created: one keeps listening and one is closed at once. Setup
 * stores a trojan profile for each and selects the closed one, so the job has to move the
 * selection. The test polls the repository until the selection holds the live profile's id.
 */
package flare.client.app.vpn

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.trojanProfile
import flare.client.app.ui.MainActivity
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.isRoot
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18's best-profile job: it selects the fastest server that answers, only while connected when so set. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BestProfileTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * An open listener with a backlog of 50 completes TCP connects even though the test never
     * calls accept.
     */
    private val live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Bound to get a free port and then closed at once, so nothing listens on that port.
     */
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { it.close() }
    private var deadId = 0L
    private var liveId = 0L

    /**
     * The block passed first closes the live socket. The trailing block seeds the database, and
     * RuleChain makes it all wrap the activity launch.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn({ live.close() }) {
        runBlocking {
            val repository = ProfileRepository(AppDatabase.getInstance(app))
            repository.addProfiles(listOf(trojanProfile("Gone", dead.localPort), trojanProfile("Alive", live.localPort)))
            val stored = repository.allProfiles.first()
            deadId = stored.first { it.name == "Gone" }.id
            liveId = stored.first { it.name == "Alive" }.id
            // Starting with the unreachable profile selected means only a change made by the job
            // can make the test pass.
            repository.selectProfile(deadId)
        }
    }).around(compose)

    /**
     * Reads the selection from a fresh repository on every call. The result is null when nothing
     * is selected.
     */
    private fun selected() = runBlocking { ProfileRepository(AppDatabase.getInstance(app)).getSelectedProfile()?.id }

    @Test
    fun theJobSelectsTheServerThatAnswers() {
        // Turning this setting off lets the job run even though no VPN is connected in the test.
        SettingsManager(app).isBestProfileOnlyIfConnected = false
        compose.runOnUiThread { compose.activity.vpnViewModel.startBestProfileJob() }
        // Reading the screen lets the main looper run the view model's work.
        compose.waitUntil(15_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); selected() == liveId }
    }
}
