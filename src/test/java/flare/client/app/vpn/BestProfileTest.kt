package flare.client.app.vpn

import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.dropDatabase
import flare.client.app.ui.MainActivity
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import androidx.compose.ui.test.isRoot
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService

/** J18's best-profile job: it selects the fastest server that answers, only while connected when so set. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BestProfileTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { it.close() }
    private lateinit var accounts: AccountService
    private var deadId = 0L
    private var liveId = 0L

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            accounts = AccountService()
            AuthRepository(app).setBaseUrl(accounts.baseUrl)
            AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
            SettingsManager(app).isOnboardingCompleted = true
            runBlocking {
                val repository = ProfileRepository(AppDatabase.getInstance(app))
                repository.addProfiles(listOf(profile("Gone", dead.localPort), profile("Alive", live.localPort)))
                val stored = repository.allProfiles.first()
                deadId = stored.first { it.name == "Gone" }.id
                liveId = stored.first { it.name == "Alive" }.id
                repository.selectProfile(deadId)
            }
        }
        override fun after() {
            live.close()
            accounts.close()
            dropDatabase(app)
        }
    }).around(compose)

    private fun profile(name: String, port: Int) = ProfileEntity(name = name, configJson = JSONObject().put("type", "trojan")
        .put("tag", name).put("server", "127.0.0.1").put("server_port", port).put("password", "pw").toString())

    private fun selected() = runBlocking { ProfileRepository(AppDatabase.getInstance(app)).getSelectedProfile()?.id }

    @Test
    fun theJobSelectsTheServerThatAnswers() {
        SettingsManager(app).isBestProfileOnlyIfConnected = false
        compose.runOnUiThread { compose.activity.vpnViewModel.startBestProfileJob() }
        // Reading the screen lets the main looper run the view model's work.
        compose.waitUntil(15_000) { compose.onAllNodes(isRoot()).fetchSemanticsNodes(); selected() == liveId }
    }
}
