/*
 * Runs the own-server setup wizard from the Server tab against SshHost and AccountService. The
 * rule resets the database, touch mode, onboarding and billing, starts both services and logs in
 * before the compose rule launches the activity. fillSshForm reaches and fills the SSH form. Each
 * test then picks a protocol and port, waits on the wizard model's step, and asserts on the
 * commands the host ran, the files it holds and the profiles stored. The services are closed after
 * each test.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import flare.client.app.auth.AuthRepository
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.data.SettingsManager
import flare.client.app.dropDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService
import standin.Billing
import standin.SshHost

/** J31: the own-server setup wizard, run from the main screen's Server tab against the SSH host stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ServerWizardTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * lateinit because both are created fresh in before() and closed in after().
     */
    private lateinit var service: AccountService
    private lateinit var host: SshHost
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Cleared before the test, so each run starts with no profiles from an earlier setup.
            dropDatabase(app)
            // In touch mode, as a user's taps put the device: the rule's clicks do not, and out of it
            // the focus left by the SSH form's fields moves to the ring on the home page, which the
            // pager then scrolls into view.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
            SettingsManager(app).isOnboardingCompleted = true
            // Billing answers unpaid, which the plan step's "payment did not go through" check
            // relies on.
            Billing.setPaid(false)
            host = SshHost("root", "s3cret")
            service = AccountService()
            // The base URL must be set before login so the login reaches this service.
            AuthRepository(app).setBaseUrl(service.baseUrl)
            service.addAccount("ann@example.com", "correct horse")
            // Blocks until logged in, so the session exists before the inner compose rule launches
            // MainActivity.
            runBlocking { AuthRepository(app).login("ann@example.com", "correct horse") }
        }
        override fun after() {
            service.close()
            host.close()
        }
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Setup runs SSH commands, hence a longer wait than the other pages use.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { shown(text) }

    /** Waits for the setup to end on [step], then for [text]. */
    private fun waitForSetup(step: WizardStep, text: String) {
        // The step is checked first, so a text that also appears on another step cannot end the
        // wait early.
        compose.waitUntil(20_000) { wizard().composeWizardStep == step }
        waitFor(text)
    }

    /**
     * Fields are picked by their order among editable nodes on the current step. On the SSH form,
     * 0 to 4 are name, address, port, user and password; on the protocol settings step, 0 is the
     * port.
     */
    private fun field(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[index]

    private fun click(text: String) = compose.onNode(hasText(text)).performClick()

    /** Opens the Server tab and fills the SSH form (name, address, port, user, password) with [password]. */
    private fun fillSshForm(password: String, address: String = host.host) {
        waitFor("Home")
        compose.onNodeWithContentDescription("Server").performClick()
        waitFor("Start")
        click("Start")
        waitFor("Your server")
        field(0).performTextInput("Home lab")
        // An empty address is left untyped, so the address field stays blank.
        if (address.isNotEmpty()) field(1).performTextInput(address)
        // Replacement rather than input, so the port is set to the host's port and not appended to
        // the field's text.
        field(2).performTextReplacement(host.port.toString())
        field(3).performTextInput("root")
        field(4).performTextInput(password)
    }

    private fun wizard() = compose.activity.wizardModel.value

    @Test
    fun setupOverSshStoresTheNewServerThenAFreePlanNeedsNoPayment() {
        fillSshForm("s3cret")
        click("Next")
        waitFor("VLESS (Xray)")
        click("VLESS (Xray)")
        click("Next")
        waitFor("UUID")
        field(0).performTextInput("8443")
        click("Next")
        waitForSetup(WizardStep.SETUP_SUCCESS, "Your server is ready")
        // Progress reads exactly 100 once setup has succeeded.
        assertEquals(100f, wizard().composeSetupProgress)
        assertTrue(host.commands.contains("apt-get install -y xray"))
        // The UUID is cut from the written xray config, between `"id": "` and the next quote.
        val uuid = host.files.getValue("/usr/local/etc/xray/config.json").substringAfter("\"id\": \"").substringBefore("\"")
        val profiles = runBlocking { ProfileRepository(AppDatabase.getInstance(app)).allProfiles.first() }
        // Exactly one profile, whose link is built from that UUID, the host, port 8443 and the
        // name "Home lab" URL-encoded as "Home%20lab".
        assertEquals(listOf("vless://$uuid@${host.host}:8443?security=none&type=tcp#Home%20lab"), profiles.map { it.uri })

        // The plans: a paid one goes through billing, which answers unpaid; the free one needs nothing.
        click("Continue")
        waitFor("Premium")
        click("Premium")
        click("Finish")
        // The paid plan fails, and the wizard stays on the plan choice so "Free" can still be
        // picked.
        waitFor("The payment did not go through")
        click("Free")
        click("Finish")
        waitFor("Start")
        // Finishing with the free plan returns the wizard to its start step.
        assertEquals(WizardStep.START, wizard().composeWizardStep)
    }

    @Test
    fun aWrongPasswordEndsOnTheErrorStepWithTheMessage() {
        fillSshForm("wrong")
        click("Next")
        waitFor("VLESS (Xray)")
        // No protocol is clicked here, so Next goes on with whichever one is preselected.
        click("Next")
        waitFor("UUID")
        field(0).performTextInput("8443")
        click("Next")
        waitForSetup(WizardStep.ERROR, "The setup failed")
        val message = wizard().composeSetupError!!
        // The model's error text must itself be on screen, and it is used as the assertion
        // message.
        assertTrue(message, shown(message))
        // A rejected password means no command ran and nothing was stored.
        assertTrue(host.commands.isEmpty())
        assertTrue(runBlocking { ProfileRepository(AppDatabase.getInstance(app)).allProfiles.first() }.isEmpty())
        click("Back")
        waitFor("Your server")
    }

    @Test
    fun anEmptyAddressKeepsNextHidden() {
        fillSshForm("s3cret", address = "")
        compose.waitForIdle()
        // Next stays hidden while the address is empty, and appears once an address is typed.
        assertFalse(shown("Next"))
        field(1).performTextInput(host.host)
        waitFor("Next")
    }

    @Test
    fun hysteria2PortHoppingRedirectsTheRandomRangeOnTheServer() {
        fillSshForm("s3cret")
        click("Next")
        waitFor("Hysteria2")
        click("Hysteria2")
        click("Next")
        waitFor("Port hopping")
        field(0).performTextInput("8443")
        // Assumes the port-hopping switch is the only toggleable node on this step.
        compose.onNode(isToggleable()).performClick()
        waitFor("Random")
        click("Random")
        val (start, end) = wizard().composePortRange.split("-").map { it.toInt() }
        // The random range starts between 20000 and 40000 and spans 10000 ports, e.g. 31000-41000.
        assertTrue(start in 20000..40000 && end == start + 10000)
        click("Next")
        waitForSetup(WizardStep.SETUP_SUCCESS, "Your server is ready")
        // UDP traffic to the whole range is redirected on the host to the listening port 8443.
        assertTrue(host.commands.contains("iptables -t nat -A PREROUTING -p udp --dport $start:$end -j REDIRECT --to-ports 8443"))
        val link = runBlocking { ProfileRepository(AppDatabase.getInstance(app)).allProfiles.first() }.single().uri
        // The stored link carries the same range in its mport parameter.
        assertTrue(link, link.startsWith("hysteria2://") && "@${host.host}:8443?" in link && "mport=$start-$end" in link)
    }

    @Test
    fun wireGuardPeersTheServersKeysIntoAStoredConfig() {
        fillSshForm("s3cret")
        click("Next")
        waitFor("WireGuard")
        click("WireGuard")
        click("Next")
        waitFor("Port")
        field(0).performTextInput("51820")
        click("Next")
        waitForSetup(WizardStep.SETUP_SUCCESS, "Your server is ready")
        val config = host.files.getValue("/etc/wireguard/wg0.conf")
        val outbound = org.json.JSONObject(runBlocking { ProfileRepository(AppDatabase.getInstance(app)).allProfiles.first() }.single().configJson)
        assertEquals("wireguard", outbound.getString("type"))
        assertEquals(51820, outbound.getInt("server_port"))
        // The server's config holds the client's public key; the profile holds the client's private key and the server's public key.
        assertTrue(config, config.contains("ListenPort = 51820") && !config.contains(outbound.getString("private_key")))
        // The host must have run "wg pubkey" exactly twice.
        assertEquals(2, host.commands.count { it == "wg pubkey" })
    }
}
