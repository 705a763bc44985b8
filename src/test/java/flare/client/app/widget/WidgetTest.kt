/*
 * Tests the home-screen widget through Robolectric's shadow AppWidgetManager. Each test may store
 * and select one trojan profile that points at a loopback listener. The test then creates a
 * widget, reads its rendered views by id and clicks its buttons. await polls the settings, the
 * views or the started services until a block returns a value. Teardown closes the listener and
 * drops the database, because this test runs without the SignedIn rule.
 */
package flare.client.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import flare.client.app.R
import flare.client.app.await
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.dropDatabase
import flare.client.app.service.FlareVpnService
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J21: the home-screen widget shows the selected profile; its ping and connect buttons work on it. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    /**
     * Read once per test instance, which is enough because a new instance is created for each
     * test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * The shadow creates widgets and renders their views, so buttons can be clicked and texts read
     * without a launcher.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @After fun after() {
        server.close()
        // Dropping the database keeps a profile stored in one test from being seen by the next.
        dropDatabase(app)
    }

    /**
     * Call this at most once per test: single() throws if more than one profile is stored.
     */
    private fun selectProfile(name: String) = runBlocking {
        val repository = ProfileRepository(AppDatabase.getInstance(app))
        repository.addProfiles(listOf(ProfileEntity(name = name, configJson = JSONObject().put("type", "trojan").put("tag", name)
            .put("server", "127.0.0.1").put("server_port", server.localPort).put("password", "pw").toString())))
        repository.selectProfile(repository.allProfiles.first().single().id)
    }

    private fun click(widget: Int, button: Int) {
        // Clicks the view inside the widget's rendered layout. A missing id throws at the !!.
        widgets.getViewFor(widget).findViewById<android.view.View>(button)!!.performClick()
    }

    private fun text(widget: Int, id: Int) = widgets.getViewFor(widget).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun pingButtonShowsThePingOfTheSelectedProfile() {
        selectProfile("Loopback")
        val widget = widgets.createWidget(FlareWidgetProvider::class.java, R.layout.widget_flare)
        // takeIf makes the block yield null until the name reads Loopback, so the click below
        // targets a widget that has already loaded.
        await { text(widget, R.id.widget_profile_name).takeIf { it == "Loopback" } }
        click(widget, R.id.widget_ping_button)
        // The ping is first saved as lastWidgetPing and only then shown, so the settings and the
        // view are awaited in that order.
        await { SettingsManager(app).lastWidgetPing.takeIf { it.endsWith(" ms") } }
        await { text(widget, R.id.widget_ping).takeIf { it.endsWith(" ms") } }
    }

    @Test
    fun pingButtonWithoutAProfileShowsDashes() {
        val widget = widgets.createWidget(FlareWidgetProvider::class.java, R.layout.widget_flare)
        // Starting from a real-looking "12 ms" shows that the click below overwrites it with
        // dashes.
        SettingsManager(app).lastWidgetPing = "12 ms"
        await { text(widget, R.id.widget_profile_name).takeIf { it == "--" } }
        click(widget, R.id.widget_ping_button)
        await { SettingsManager(app).lastWidgetPing.takeIf { it == "--" } }
        // When no profile is selected, the profile id recorded for the ping is -1.
        assertEquals(-1L, SettingsManager(app).lastWidgetPingProfileId)
    }

    @Test
    fun connectButtonStartsTheVpnServiceWithTheSelectedProfile() {
        selectProfile("Loopback")
        val widget = widgets.createWidget(FlareWidgetProvider::class.java, R.layout.widget_flare)
        await { text(widget, R.id.widget_profile_name).takeIf { it == "Loopback" } }
        click(widget, R.id.widget_connect)
        // await returns the first non-null started service, so the assertions see the intent the
        // button sent.
        val intent: Intent = await { shadowOf(app).nextStartedService }
        assertEquals(FlareVpnService::class.java.name, intent.component!!.className)
        // The action and the extras use the application's package name as their prefix. The
        // profile name extra must be the selected profile's.
        assertEquals("flare.client.app.START_VPN", intent.action)
        assertEquals("Loopback", intent.getStringExtra("flare.client.app.PROFILE_NAME"))
        // The config extra must be valid JSON whose first inbound has an mtu.
        val tun = JSONObject(intent.getStringExtra("flare.client.app.CONFIG_JSON")!!).getJSONArray("inbounds").getJSONObject(0)
        assertTrue(tun.has("mtu"))
    }
}
