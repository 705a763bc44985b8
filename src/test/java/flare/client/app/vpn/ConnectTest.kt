/*
 * Tests connecting and disconnecting through MainActivity's ring button, using two loopback
 * ServerSockets as proxy servers. Setup stores a shadowsocks profile for each socket and selects
 * the first. Each test then taps the ring and polls the view model's connection state through
 * awaitState or waitUntil, calling host.deliver() on every poll. It then inspects the config that
 * SingBoxCore reports as running. The tests cover the permission prompt, restarts after a failed
 * health check, switching profiles while connected, the no-profile warning, TLS fragmentation in
 * chains and patchMtu's rewriting of tun inbounds.
 */
package flare.client.app.vpn

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import flare.client.app.ServiceHost
import flare.client.app.SignedIn
import flare.client.app.waitOnMain
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.singbox.SingBoxManager
import flare.client.app.ui.MainActivity
import android.os.Looper
import java.net.InetAddress
import java.time.Duration
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import standin.SingBoxCore
import unnamed.ConnectionState

/** J19: the ring button connects with the selected profile through FlareVpnService and the core, and disconnects. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConnectTest {
    // Read each time: each test runs in a new application.
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Created without launching anything. RuleChain makes the SignedIn rule below wrap its
     * activity launch.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * lateinit because the ServiceHost needs the application, which the setup block creates per
     * test. The teardown block closes it.
     */
    private lateinit var host: ServiceHost
    /**
     * Port 0 lets the system pick free ports, so the two profiles never collide with each other or
     * with other tests.
     */
    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val otherProxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /**
     * The block passed first stops the core and closes the host and both sockets. The trailing
     * block creates the host and stores the profiles.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn({
        host.close()
        SingBoxCore.stop()
        proxy.close()
        otherProxy.close()
    }) {
        host = ServiceHost(app)
        runBlocking {
            val repository = ProfileRepository(AppDatabase.getInstance(app))
            repository.addProfiles(listOf(ProfileEntity(name = "Loopback", configJson = outbound(proxy.localPort))))
            // The selection is made before Other is added, so single() still sees exactly one
            // stored profile.
            repository.selectProfile(repository.allProfiles.first().single().id)
            repository.addProfiles(listOf(ProfileEntity(name = "Other", configJson = outbound(otherProxy.localPort))))
        }
    }).around(compose)

    private fun outbound(port: Int) = JSONObject().put("type", "shadowsocks").put("tag", "Loopback").put("server", "127.0.0.1")
        .put("server_port", port).put("method", "aes-128-gcm").put("password", "pw").toString()

    /**
     * Polls for up to 10 s and reads the view model's raw state after each host.deliver(), until
     * it equals the wanted state.
     */
    private fun awaitState(state: ConnectionState) = compose.waitOnMain(10_000) {
        host.deliver()
        compose.activity.vpnViewModel._connectionState.value == state
    }

    @Test
    fun ringAsksForTheVpnPermissionThenConnectsWithTheSelectedProfileAndDisconnects() {
        // A non-null prepare result means VPN permission has not been granted yet, so the ring tap
        // has to launch this intent.
        val request = Intent("android.net.vpn.PREPARE")
        ShadowVpnService.setPrepareResult(request)
        compose.onNodeWithContentDescription("Tap to connect").performClick()
        val asked = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(request.action, asked.intent.action)

        // The user allows it.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(compose.activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        awaitState(ConnectionState.CONNECTED)
        // The primary proxy's port must be the Loopback socket's, which shows the selected profile
        // was used.
        val proxyOut = SingBoxCore.running!!.outbound(SingBoxManager.primaryProxyTag)!!
        assertEquals(proxy.localPort, proxyOut.getInt("server_port"))
        // The first inbound must be the tun one, so traffic is captured through the VPN interface.
        assertEquals("tun", SingBoxCore.running!!.config.getJSONArray("inbounds").getJSONObject(0).getString("type"))
        compose.onNodeWithContentDescription("Connected").assertExists()

        // Tapping the ring while connected disconnects, after which no core may be left running.
        compose.onNodeWithContentDescription("Connected").performClick()
        awaitState(ConnectionState.DISCONNECTED)
        assertNull(SingBoxCore.running)
    }

    /**
     * Helper for tests that need the VPN permission already granted: connects straight from a ring
     * tap.
     */
    private fun connect() {
        ShadowVpnService.setPrepareResult(null)
        compose.onNodeWithContentDescription("Tap to connect").performClick()
        awaitState(ConnectionState.CONNECTED)
    }

    /**
     * Returns null when no core is running or it has no primary proxy outbound.
     */
    private fun proxyPort() = SingBoxCore.running?.outbound(SingBoxManager.primaryProxyTag)?.getInt("server_port")

    @Test
    fun failedHealthCheckRestartsTheCore() {
        // The selected profile's server no longer answers: the Clash API's delay check fails.
        proxy.close()
        // Counting from the current total makes the check independent of starts made earlier in
        // the same process.
        val startsBefore = SingBoxCore.starts
        connect()
        compose.waitUntil(30_000) {
            // The recovery's restart is posted to the main looper from the IO thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.deliver()
            // Two starts are needed: the connect and the restart after the failed check. The state
            // must also be back at CONNECTED.
            SingBoxCore.starts >= startsBefore + 2 && compose.activity.vpnViewModel._connectionState.value == ConnectionState.CONNECTED
        }
        // The restart keeps the same profile, so the port is still that of the closed proxy.
        assertEquals(proxy.localPort, proxyPort())
    }

    @Test
    fun selectingAnotherProfileWhileConnectedMovesTheConnectionToIt() {
        connect()
        // Opens the group that lists profiles without a subscription, where Other appears.
        compose.onNodeWithText("Profiles without subscription").performClick()
        compose.onNodeWithText("Other").performClick()
        compose.waitUntil(10_000) {
            // The reconnect waits 300 ms on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.deliver()
            proxyPort() == otherProxy.localPort && compose.activity.vpnViewModel._connectionState.value == ConnectionState.CONNECTED
        }
    }

    @Test
    fun withoutASelectedProfileTheRingWarnsStartsNothingAndTheNoticeGoesWhenItsCountdownEnds() {
        // With -1 passed, the test expects no profile to be selected.
        runBlocking { ProfileRepository(AppDatabase.getInstance(app)).selectProfile(-1) }
        ShadowVpnService.setPrepareResult(null)
        // The clock moves only when the test moves it, so the countdown is seen as it runs.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("Tap to connect").performClick()
        compose.waitUntil(10_000) {
            compose.mainClock.advanceTimeByFrame()
            compose.onAllNodesWithText("Select a profile first").fetchSemanticsNodes().isNotEmpty()
        }
        // No service may start while no profile is selected.
        assertNull(shadowOf(app).nextStartedService)
        // The warning's countdown is 2 s.
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Select a profile first").assertExists()
        // After 1 000 + 1 500 = 2 500 ms the 2 s countdown has ended and the notice must be gone.
        compose.mainClock.advanceTimeBy(1_500)
        compose.onNodeWithText("Select a profile first").assertDoesNotExist()
    }

    @Test
    fun withFragmentationOnATlsOutboundCarriesTheFragmentOptionAndAPlainOneDoesNot() {
        val settings = SettingsManager(app)
        settings.isFragmentationEnabled = true
        // A TLS profile chained before the selected plain one.
        val tls = JSONObject(outbound(otherProxy.localPort)).put("type", "trojan").put("tls", JSONObject().put("enabled", true).put("server_name", "s.example"))
        val id = runBlocking {
            val repository = ProfileRepository(AppDatabase.getInstance(app))
            repository.addProfiles(listOf(ProfileEntity(name = "Tls", configJson = tls.toString())))
            repository.allProfiles.first().single { it.name == "Tls" }.id
        }
        // The chain string here holds just the one id, so that profile becomes the first hop,
        // tagged chain-0.
        settings.setChainedProfileIdsString("$id")
        connect()
        // The chained TLS outbound must carry fragment, while the plain primary proxy has no tls
        // object at all.
        assertTrue(SingBoxCore.running!!.outbound("chain-0")!!.getJSONObject("tls").getBoolean("fragment"))
        assertNull(SingBoxCore.running!!.outbound(SingBoxManager.primaryProxyTag)!!.optJSONObject("tls"))
        settings.isFragmentationEnabled = false
        // Rebuilt with fragmentation off, passing the TLS profile itself as the outbound. The test
        // expects the second outbound's tls to have no fragment key.
        val off = JSONObject(SingBoxManager.prepareConfigWithChaining(app, tls.toString(), settings)).getJSONArray("outbounds")
        assertTrue(!off.getJSONObject(1).getJSONObject("tls").has("fragment"))
    }

    @Test
    fun patchMtuSetsMtuAndStackOnTunInboundsOnly() {
        val vm = compose.activity.vpnViewModel
        // One tun inbound, one mixed inbound and an unrelated log block, so the test can show what
        // patchMtu leaves alone.
        val config = """{"inbounds":[{"type":"tun","mtu":9000},{"type":"mixed","listen_port":2080}],"log":{"output":"/data/box.log"}}"""
        // An MTU that is not a number is expected to fall back to 1500, replacing the 9000 already
        // in the config.
        val patched = vm.patchMtu(config, "not a number", "gvisor")
        val inbounds = JSONObject(patched).getJSONArray("inbounds")
        assertEquals(1500, inbounds.getJSONObject(0).getInt("mtu"))
        assertEquals("gvisor", inbounds.getJSONObject(0).getString("stack"))
        // The mixed inbound gets neither mtu nor stack, so only tun inbounds are patched.
        assertTrue(!inbounds.getJSONObject(1).has("mtu") && !inbounds.getJSONObject(1).has("stack"))
        // A numeric MTU is applied as given: "1280" becomes 1280.
        assertEquals(1280, JSONObject(vm.patchMtu(config, "1280", "system")).getJSONArray("inbounds").getJSONObject(0).getInt("mtu"))
        // The log path must survive the rewrite, escaped slashes included, which shows the rest of
        // the config is kept.
        assertTrue(patched.contains("\"/data/box.log\""))
        // Input that is not JSON comes back unchanged instead of throwing.
        assertEquals("{broken", vm.patchMtu("{broken", "1400", "mixed"))
    }
}
