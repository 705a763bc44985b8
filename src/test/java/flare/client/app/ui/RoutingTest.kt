/*
 * Walks from home through Settings, Basic and Routing to the "geoip-ru" card. There it turns the
 * rule set on, sets it to Direct and downloads its file from GeoFileServer, checking the stored
 * settings after each step. It then builds a config with SingBoxManager.prepareConfigWithChaining
 * from a socks outbound and checks the route section. The outer SignedIn rule points the geo-file
 * URL at the server before the activity starts, and closes the server afterwards.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.SettingsManager
import flare.client.app.singbox.GeoFileManager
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
import org.robolectric.annotation.Config
import standin.GeoFileServer

/** J22: the routing page turns a rule set on, sets it direct and downloads its file; the config routes it so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoutingTest {
    /**
     * A getter, so each read returns the current application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * One server per test instance; the rule's closing callback shuts it.
     */
    private val geo = GeoFileServer()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn({ geo.close() }) {
        SettingsManager(app).geoFilesUrl = geo.baseUrl
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Clickable nodes inside the card tagged "routing:<tag>". The test relies on their order:
     * index 0 turns the set on, 1 downloads and 2 opens the mode choice.
     */
    private fun card(tag: String) = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("routing:$tag")))

    @Test
    fun aRuleSetTurnedOnSetDirectAndDownloadedIsRoutedDirect() {
        // Serves 20,000 bytes under the set's file name; the downloaded file's length is checked
        // against this.
        geo.put("geoip-ru.srs", ByteArray(20_000) { it.toByte() })
        compose.waitUntil(15_000) { shown("Home") }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitUntil(15_000) { shown("Basic") }
        compose.onNodeWithText("Basic").performClick()
        compose.waitUntil(15_000) { shown("Routing") }
        compose.onNodeWithText("Routing").performScrollTo().performClick()
        compose.waitUntil(15_000) { shown("Russia (IP)") }
        assertTrue(shown("Not downloaded"))
        card("geoip-ru")[0].performScrollTo().performClick()
        // routingRules is JSON text, so the stored state is checked by substring; waitOnMain polls
        // it on the main thread.
        compose.waitOnMain(5_000) { SettingsManager(app).routingRules.contains("\"enabled\":true") }
        card("geoip-ru")[2].performClick()
        compose.waitUntil(5_000) { shown("Direct") }
        compose.onNodeWithText("Direct").performClick()
        compose.waitOnMain(5_000) { SettingsManager(app).routingRules.contains("\"mode\":\"direct\"") }
        card("geoip-ru")[1].performClick()
        compose.waitUntil(10_000) {
            // The download counts as done once the file exists and exactly three cards still read
            // "Not downloaded".
            GeoFileManager.isFileDownloaded(app, "geoip-ru.srs") && compose.onAllNodes(hasText("Not downloaded")).fetchSemanticsNodes().size == 3
        }
        assertEquals(20_000L, GeoFileManager.file(app, "geoip-ru.srs").length())

        val outbound = JSONObject().put("type", "socks").put("server", "127.0.0.1").put("server_port", 1080).toString()
        val route = JSONObject(SingBoxManager.prepareConfigWithChaining(app, outbound, SettingsManager(app))).getJSONObject("route")
        // The first declared rule set must be the enabled, downloaded one.
        assertEquals("geoip-ru", route.getJSONArray("rule_set").getJSONObject(0).getString("tag"))
        val rules = route.getJSONArray("rules")
        // single() requires exactly one route rule that references a rule set.
        val rule = (0 until rules.length()).map { rules.getJSONObject(it) }.single { it.has("rule_set") }
        assertEquals("direct", rule.getString("outbound"))
        // The set that was left untouched must not appear anywhere in the route.
        assertFalse(route.toString().contains("geosite-ru"))
    }
}
