package flare.client.app.ui.components

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.ui.components.editor.SimpleEditorState
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The simple editor's write-back: the link its fields make is read by the parser as the profile was. */
@RunWith(RobolectricTestRunner::class)
class SimpleEditorLinkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun outbound(link: String) = runBlocking {
        JSONObject((ClipboardParser.parse(app, link, "", "", "", "", 0) as ClipboardParser.ParseResult.Profiles).profiles.single().configJson)
    }

    /** The editor's fields for a stored profile of [link], named by its fragment as the parser names it. */
    private fun state(link: String) =
        SimpleEditorState(ProfileEntity(name = android.net.Uri.parse(link).fragment!!, configJson = "{}", uri = link), app).apply { parseUri() }

    @Test
    fun unchangedFieldsGiveTheSameOutboundAndKeepWhatTheyDoNotShow() {
        // Trojan: the password is the user part and TLS its default; gRPC's service name has no field.
        val trojan = "trojan://s%40cret@host.example:8443?type=grpc&serviceName=svc&sni=sni.example#My%20T"
        assertEquals(outbound(trojan).toString(), outbound(state(trojan).toLink()).toString())
        val vless = "vless://0b5e7c1e@[2001:db8::1]:443?type=ws&security=reality&pbk=KEY&sid=ab&fp=chrome&flow=xtls-rprx-vision#V"
        assertEquals(outbound(vless).toString(), outbound(state(vless).toLink()).toString())
        // Shadowsocks with a plain "method:password" user part: each has its field.
        val ss = "ss://aes-128-gcm:s3cret@host.example:8388#S"
        assertEquals("s3cret", state(ss).password)
        assertEquals(outbound(ss).toString(), outbound(state(ss).toLink()).toString())
    }

    @Test
    fun editedFieldsReachTheOutbound() {
        val edited = state("vless://0b5e7c1e@10.0.0.5:443?type=ws&security=tls&path=%2Fws#Paris").apply {
            name = "Paris 2"
            updateEditorText(this, "20 53")
            replaceEditorText(this, " 10.0.0.6 ")
            security = "none"
            path = "/new path"
        }
        val o = outbound(edited.toLink())
        assertEquals("Paris 2", o.getString("tag"))
        assertEquals(2053, o.getInt("server_port"))
        assertEquals("10.0.0.6", o.getString("server"))
        assertEquals(false, o.has("tls"))
        assertEquals("/new path", o.getJSONObject("transport").getString("path"))
    }
}
