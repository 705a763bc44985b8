/*
 * Drives MainActivity through the Compose test rule to edit a link profile in the simple editor
 * and a link-less profile in the JSON editor, to edit a subscription, and to share a link and
 * decode its QR bitmap. Before the activity starts, the outer rule stores a session cookie, two
 * profiles without a subscription and one subscription. After each test it drops the database.
 * Each test reaches a row (opening the standalone group first where needed) and long-presses it
 * through menu(). It then works on editor fields found by content description, and polls the
 * profiles view model with await until the stored entity shows the change.
 */
package flare.client.app.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import flare.client.app.auth.AuthStore
import flare.client.app.await
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.dropDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Notifier

/** J17 edit a profile (simple and JSON editors), J14 edit a subscription, J16 share a link and show its QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileEditingTest {
    /**
     * Read once when the test object is built; the seeding rule uses it both before and after the
     * test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The link parsed into the "Paris" profile. The share test expects it back unchanged from the
     * clipboard, the chooser intent and the decoded QR code. Its port 443, ws path and tls sni are
     * what the simple-editor assertions compare against.
     */
    private val link = "vless://0b5e7c1e-4a57-4f4e-9d2b-6f1f0c9a7d11@10.0.0.5:443?type=ws&security=tls&sni=cdn.example.com&path=%2Fws#Paris"

    /**
     * The seeding resource is the outer rule, so it runs before the compose rule launches
     * MainActivity, which therefore starts signed in and loads the seeded rows on its first read.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
            runBlocking {
                val repository = ProfileRepository(AppDatabase.getInstance(app))
                // The cast fails setup at once if ClipboardParser does not return Profiles for
                // this link.
                val parsed = ClipboardParser.parse(app, link, "", "", "", "", 0) as ClipboardParser.ParseResult.Profiles
                // "Solo" has a socks config and no link, which is the case the JSON-editor test
                // relies on.
                repository.addProfiles(parsed.profiles + ProfileEntity(name = "Solo", configJson = """{"type":"socks","server":"10.0.0.9","server_port":1080}"""))
                // One subscription with a single placeholder profile, so the home screen shows a
                // "Work" row.
                repository.addSubscription(
                    SubscriptionEntity(name = "Work", url = "https://127.0.0.1/sub", webPageUrl = "work.example"),
                    listOf(ProfileEntity(name = "Berlin", configJson = "{}")),
                )
            }
        }
        // Dropping the database after each test keeps seeded rows from piling up across tests.
        override fun after() = dropDatabase(app)
    }).around(compose)

    /**
     * A getter, so each read goes to the activity currently held by the rule.
     */
    private val vm get() = compose.activity.profilesViewModel

    /**
     * Returns null until the view model's current list holds a profile with that name; the await
     * calls rely on this to keep polling.
     */
    private fun stored(name: String) = vm.profiles.value.firstOrNull { it.name == name }

    /** Long-presses the home row [row] and picks [action] from its menu. */
    private fun menu(row: String, action: String) {
        // The row appears only after the view model has loaded from the database, hence the 15 s
        // wait before pressing it.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(row)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(row).performTouchInput { longClick() }
        compose.onNodeWithText(action).performClick()
    }

    private fun openStandalone() {
        // Profiles without a subscription sit under this group row and stay hidden until it is
        // clicked.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Profiles without subscription")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Profiles without subscription").performClick()
    }

    private fun field(description: String): SemanticsNodeInteraction {
        // Waiting first keeps the lookup from failing while the editor is still being composed.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNodeWithContentDescription(description)
    }

    @Test
    fun simpleEditorSavesTheNewPortIntoTheLinkAndTheConfig() {
        openStandalone()
        menu("Paris", "Edit")
        // "443" appearing means the simple editor has filled its fields from the stored link.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("443")).fetchSemanticsNodes().isNotEmpty() }
        field("Port").performTextReplacement("8443")
        compose.onNodeWithText("Save").performClick()

        val saved = await { stored("Paris")?.takeIf { it.uri.contains(":8443") } }
        // The config is rebuilt from the edited link, so the server, ws path and tls server name
        // must survive alongside the new port.
        val outbound = JSONObject(saved.configJson)
        assertEquals(8443, outbound.getInt("server_port"))
        assertEquals("10.0.0.5", outbound.getString("server"))
        assertEquals("/ws", outbound.getJSONObject("transport").getString("path"))
        assertEquals("cdn.example.com", outbound.getJSONObject("tls").getString("server_name"))
        // The simple editor reports "Profile saved", while the JSON editor below reports "Profile
        // updated".
        assertEquals("Profile saved", Notifier.current.value?.message)
        // Confirms the list is shown again once the editor has closed.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Paris")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun jsonEditorSavesTheEditedConfig() {
        openStandalone()
        // A profile without a link opens in the JSON editor.
        menu("Solo", "Edit")
        // Only the port changes (1080 to 1081), which shows that the JSON text itself is what gets
        // stored.
        field("JSON").performTextReplacement("""{"type":"socks","server":"10.0.0.9","server_port":1081}""")
        field("Name").performTextReplacement("Solo 2")
        compose.onNodeWithText("Save").performClick()

        // Waits for the renamed entity, because the name "Solo" no longer matches once the save
        // lands.
        val saved = await { stored("Solo 2") }
        assertEquals(1081, JSONObject(saved.configJson).getInt("server_port"))
        assertEquals("Profile updated", Notifier.current.value?.message)
    }

    @Test
    fun editorsShowWhatKeepsTheirInputFromBeingSaved() {
        openStandalone()
        menu("Paris", "Edit")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("443")).fetchSemanticsNodes().isNotEmpty() }
        // 70000 is above 65535, so the inline error must show and Save must store nothing.
        field("Port").performTextReplacement("70000")
        compose.onNodeWithText("The port must be a number from 1 to 65535").assertExists()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        // waitForIdle lets any pending save run before the port is checked to still be 443.
        assertEquals(443, JSONObject(stored("Paris")!!.configJson).getInt("server_port"))

        // The simple editor's JSON button opens the JSON editor, which refuses malformed JSON.
        compose.onNodeWithText("JSON").performClick()
        // The closing brace is missing, so parsing must fail.
        field("JSON").performTextReplacement("""{"server_port": 1""")
        compose.onNodeWithText("Save").performClick()
        // Matched as a substring, so any text that follows "Invalid JSON" in the message does not
        // matter.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Invalid JSON", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(443, JSONObject(stored("Paris")!!.configJson).getInt("server_port"))
    }

    @Test
    fun editSubscriptionSavesNameAndNormalisedUrlAndOpensItsPage() {
        // Subscription rows are listed on home directly, so no group is opened first.
        menu("Work", "Edit")
        compose.onNode(hasSetTextAction() and hasText("Work")).performTextReplacement("Office")
        compose.onNode(hasSetTextAction() and hasText("https://127.0.0.1/sub")).performTextReplacement("127.0.0.1/office")
        // The page "work.example" is shown with an https prefix. Clicking it starts an ACTION_VIEW
        // intent, which Robolectric records instead of opening.
        compose.onNodeWithText("https://work.example").performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://work.example", page.dataString)

        compose.onNodeWithText("Save").performClick()
        val saved = await { vm.subscriptions.value.firstOrNull { it.name == "Office" } }
        assertEquals("https://127.0.0.1/office", saved.url)
    }

    @Test
    fun shareCopiesTheLinkAndTheQrDialogShowsItsCode() {
        openStandalone()
        menu("Paris", "Share")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is polled, since the copy may land after the menu click returns.
        await { clipboard.primaryClip?.takeIf { it.getItemAt(0).text == link } }
        val chooser = await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, whose EXTRA_TEXT must be the link.
        assertEquals(link, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        menu("Paris", "QR code")
        // Polls until the activity's QR bitmap state is non-null.
        val bitmap = await { compose.activity.profileQrBitmap.value as Bitmap? }
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Copy")).fetchSemanticsNodes().isNotEmpty() }
        // Reads every pixel row by row (stride = width) into an ARGB array of width × height
        // entries.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, so the
        // decoded text round-trips the link.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(link, decoded.text)
    }
}
