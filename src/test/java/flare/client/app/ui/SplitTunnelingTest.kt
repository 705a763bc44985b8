/*
 * Tests the split-tunnelling dialog of MainActivity under Robolectric by checking what it saves
 * and what it starts. The rule chain wraps the activity's launch in SignedIn, whose block installs
 * three apps through the shadow package manager. openDialog then navigates from Home through
 * Settings and Basic to the dialog. The first test saves an app whitelist and a site blacklist,
 * then passes the saved settings to SingBoxManager to check the generated config. The other tests
 * open the dialog before its app list exists, and follow the usage-access prompt until the monitor
 * service starts.
 */
package flare.client.app.ui

import android.app.AppOpsManager
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasAnySibling
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.SettingsManager
import flare.client.app.service.AppMonitorService
import flare.client.app.singbox.SingBoxManager
import flare.client.app.waitOnMain
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MainActivityAction

/** J25: the split-tunnelling dialog saves the chosen apps and sites; the app trigger asks for usage access, then starts its monitor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SplitTunnelingTest {
    /**
     * A getter rather than a stored value, so every access reads the application context of the
     * test that is running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain makes SignedIn wrap the compose rule, so MainActivity is launched inside it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn {
        // Each pair is a package name and the label the dialog is expected to list, such as Chat
        // for com.example.chat.
        listOf("com.example.maps" to "Maps", "com.example.chat" to "Chat", "com.example.game" to "Game").forEach { (name, label) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                // nonLocalizedLabel gives each fake app a fixed label without string resources, so
                // the tests can find it by its text.
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
    }).around(compose)

    /**
     * Counts matches instead of asserting on a single node, so zero or several matches give false
     * or true rather than failing.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Opening the dialog takes three taps, Settings then Basic then Split tunnelling, with a wait
     * of up to 15 s for the next screen's text before each tap.
     */
    private fun openDialog() {
        compose.waitUntil(15_000) { shown("Home") }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitUntil(15_000) { shown("Basic") }
        compose.onNodeWithText("Basic").performClick()
        compose.waitUntil(15_000) { shown("Split tunnelling") }
        // performScrollTo brings the entry into view first, because at the configured 411x891 dp
        // screen it may sit below the fold.
        compose.onNodeWithText("Split tunnelling").performScrollTo().performClick()
        // Waiting for Chat, not just for the dialog, ensures the installed apps have loaded before
        // a test taps them.
        compose.waitUntil(15_000) { shown("Chat") }
    }

    @Test
    fun twoAppsAsAWhitelistAndASiteAsABlacklistAreSavedCountedAndInTheConfig() {
        openDialog()
        compose.onNodeWithText("Maps").performClick()
        compose.onNodeWithText("Chat").performClick()
        // After this tap the test expects the apps mode to be stored as "whitelist".
        compose.onNodeWithText("All but the chosen ones use the VPN").performClick()
        compose.onNodeWithText("Sites (0)").performClick()
        // onLast picks the last editable field, which the test takes to be the site input on the
        // Sites tab.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("example.org")
        compose.onNodeWithText("Save").performClick()
        val settings = SettingsManager(app)
        // Polls until the site appears in SettingsManager, so the assertions below never read the
        // settings before Save has written them.
        compose.waitOnMain(5_000) { settings.splitTunnelingSites.isNotEmpty() }
        assertEquals(setOf("com.example.maps", "com.example.chat"), settings.splitTunnelingApps)
        assertEquals("whitelist", settings.splitTunnelingModeApps)
        assertEquals(setOf("example.org"), settings.splitTunnelingSites)
        assertEquals("blacklist", settings.splitTunnelingModeSites)
        // The summary counts the saved entries: 2 apps and 1 site give "2 apps, 1 sites".
        compose.waitUntil(5_000) { shown("2 apps, 1 sites") }

        val outbound = JSONObject().put("type", "socks").put("server", "127.0.0.1").put("server_port", 1080).toString()
        val config = JSONObject(SingBoxManager.prepareConfigWithChaining(app, outbound, settings))
        // Both whitelisted apps must appear in the first inbound's include_package, so the list
        // length is 2.
        assertEquals(2, config.getJSONArray("inbounds").getJSONObject(0).getJSONArray("include_package").length())
        // The check matches serialized text, so the domain_suffix key must be followed directly by
        // "outbound":"direct" inside the same rule.
        assertTrue(config.getJSONObject("route").getJSONArray("rules").toString().contains("\"domain_suffix\":[\"example.org\"],\"outbound\":\"direct\""))
    }

    @Test
    fun appsLoadedAfterTheDialogOpenedAreListed() {
        compose.waitUntil(15_000) { shown("Home") }
        // Setting infoVisible from the UI thread is expected to show the dialog without
        // navigating, which the Save button confirms.
        compose.runOnUiThread { compose.activity.infoVisible.value = true }
        compose.waitUntil(15_000) { shown("Save") }
        // The app list is still empty at this point, which is the case this test covers.
        assertFalse(shown("Chat"))
        // After this call the test expects the list, already open, to fill with the installed
        // apps.
        compose.runOnUiThread { MainActivityAction(compose.activity, 0).invoke() }
        compose.waitOnMain(15_000) { shown("Chat") }
    }

    @Test
    fun theAppTriggerAsksForUsageAccessThenStartsTheMonitor() {
        // MODE_IGNORED makes the app appear to lack usage access, so turning on the trigger must
        // prompt for it.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        openDialog()
        // Matches toggleable nodes that are siblings of the "Start with selected apps" text and
        // taps the last one.
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Start with selected apps"))).onLast().performClick()
        compose.waitUntil(5_000) { shown("Usage access") }
        // Access is granted only after the prompt has appeared, so the second tap takes the path
        // where access is present.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Closes the prompt directly through the activity, because the tap below needs the dialog
        // to be visible again.
        compose.activity.setUsageAccessDialogVisible(false)
        compose.waitUntil(5_000) { !shown("Usage access") }
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Start with selected apps"))).onLast().performClick()
        compose.onNodeWithText("Save").performClick()
        // Save may finish after the click returns, so the test polls until the trigger flag is
        // stored.
        compose.waitOnMain(5_000) { SettingsManager(app).isAppTriggerEnabled }
        // The next service started must be AppMonitorService. A null component would throw here.
        assertEquals(AppMonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
