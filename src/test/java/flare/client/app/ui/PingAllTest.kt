package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.AuthStore
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.dropDatabase
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService

/** J18 ping all: a group's menu pings every profile; each result shows next to its profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PingAllTest {
    // Read each time: each test runs in a new application.
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    private val live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { it.close() }
    private lateinit var accounts: AccountService

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            accounts = AccountService()
            AuthRepository(app).setBaseUrl(accounts.baseUrl)
            AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
            runBlocking {
                ProfileRepository(AppDatabase.getInstance(app)).addProfiles(listOf(profile("Alive", live.localPort), profile("Gone", dead.localPort)))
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

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun pingAllShowsTheLatencyOfTheLiveServerAndTheFailureOfTheOther() {
        compose.waitUntil(15_000) { shown("Profiles without subscription") }
        compose.onNodeWithText("Profiles without subscription").performClick()
        compose.onNodeWithText("Profiles without subscription").performTouchInput { longClick() }
        compose.onNodeWithText("Ping all").performClick()
        compose.waitUntil(10_000) { shown(" ms") && shown("No answer") }
        compose.onNodeWithText("No answer").assertExists()
    }
}
