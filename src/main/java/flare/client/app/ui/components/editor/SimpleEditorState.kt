/*
 * Holds a profile's editable fields as Compose state and fills them by parsing the profile's share
 * link. rememberSimpleEditorState creates one instance per entity and runs parseUri once in a
 * LaunchedEffect, so the fields show their initial values until that effect runs. parseUri reads
 * the user info, host and port from the URI, then the query through parseQuery, which splits pairs
 * and URL-decodes both sides. Several fields start with one default and are overwritten by
 * parseUri with another; for example, network starts as "ws" but becomes "tcp" when the link has
 * no type.
 */
package flare.client.app.ui.components.editor

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.gson.JsonObject
import flare.client.app.data.model.ProfileEntity
import java.net.URLDecoder
import java.net.URLEncoder

class SimpleEditorState(val entity: ProfileEntity, private val context: Context) {

    var name by mutableStateOf(entity.name)
    var address by mutableStateOf("")
    var port by mutableStateOf("443")
    var uuid by mutableStateOf("")
    var password by mutableStateOf("")
    var flow by mutableStateOf("none")
    var alpn by mutableStateOf("")
    var allowInsecure by mutableStateOf(false)
    
    // === Transport ===
    var network by mutableStateOf("ws")
    var host by mutableStateOf("")
    var path by mutableStateOf("/")
    var headerType by mutableStateOf("none")
	
	var isChacha20 by mutableStateOf(false)

    // === Mux & Advanced ===
    var muxEnabled by mutableStateOf(false)
    var muxConcurrency by mutableIntStateOf(8)
    var muxXudpConcurrency by mutableIntStateOf(16)
    var muxMode by mutableStateOf(0)

	// === Xhttp ===
    var mode by mutableStateOf("auto")
    var extra by mutableStateOf("")

    // === Security ===
    var security by mutableStateOf("tls")
	var fingerprint by mutableStateOf("")
    var sni by mutableStateOf("")

    var pbk by mutableStateOf("")
    var sid by mutableStateOf("")
    var spx by mutableStateOf("")

    var enableXhttp by mutableStateOf(false)

    // === Extra ===
    var authority by mutableStateOf("")
    var alterId by mutableStateOf(0)

    fun parseUri() {
        if (entity.uri.isBlank()) return
        try {
            val uriObj = Uri.parse(entity.uri)
            
            uriObj.userInfo?.let {
                val parts = it.split(":")
                uuid = parts.getOrElse(0) { "" }
                // "user:password" gives the second part; a lone part (trojan's) is the password too.
                password = parts.last()
            }

            address = uriObj.host ?: ""
            // Uri.port is -1 when the link has no port, so "h" gives "443" and "h:8443" gives
            // "8443".
            port = uriObj.port.let { if (it == -1) "443" else it.toString() }

            val paramsMap = parseQuery(uriObj.query)
            
            uuid = paramsMap["uuid"] ?: paramsMap["id"] ?: uuid
            password = paramsMap["password"] ?: paramsMap["pass"] ?: password
            // This only ever sets the flag to true, so a later parse of a link without chacha=1
            // keeps an earlier true.
            if ((paramsMap["chacha"] ?: "0") == "1") isChacha20 = true
            flow = paramsMap["flow"] ?: "none"
            alpn = paramsMap["alpn"] ?: ""
            allowInsecure = (paramsMap["allowInsecure"] ?: "0") == "1"
            alterId = paramsMap["alterId"]?.toIntOrNull() ?: 0
            
            network = paramsMap["type"] ?: "tcp"
            host = paramsMap["host"] ?: ""
            path = paramsMap["path"] ?: "/"

            // The security value can come from "security" or from "tls", and the value "1" is
            // turned into "tls", so "tls=1" gives "tls".
            security = paramsMap["security"] ?: paramsMap["tls"] ?: "none"
            if (security == "1") security = "tls"

            fingerprint = paramsMap["fp"] ?: ""
            // The fallback is the host query parameter, not the server address. It is used only
            // when neither "sni" nor "peer" is present.
            sni = paramsMap["sni"] ?: paramsMap["peer"] ?: host

            // Set default fingerprint if empty
            if (fingerprint.isBlank()) {
                fingerprint = "randomized"
            }

            pbk = paramsMap["pbk"] ?: ""
            sid = paramsMap["sid"] ?: ""
            spx = paramsMap["spx"] ?: ""
            
            enableXhttp = network == "xhttp" || network == "splithttp"

            // These local vals shadow the headerType and mode properties, so those state fields
            // keep their values. extra is set only when a value differs from the default;
            // mode=packet-up with no headerType gives {"mode":"packet-up"}, and otherwise extra is
            // left unchanged.
            if (network == "xhttp" || network == "splithttp") {
                val headerType = paramsMap["headerType"] ?: ""
                val mode = paramsMap["mode"] ?: "auto"

                if (headerType.isNotEmpty() || mode != "auto") {
                    val extraJson = JsonObject().apply {
                        addProperty("mode", mode)
                        if (headerType.isNotEmpty()) {
                            addProperty("headerType", headerType)
                        }
                    }
                    extra = extraJson.toString()
                }
            }

            enableXhttp = network == "xhttp" || network == "splithttp"

        } catch (e: Exception) {
        }
    }
}

private fun encode(s: String) = URLEncoder.encode(s, "UTF-8")

/** A malformed escape such as "%zz" is kept as written, so the rest of the link is still read. */
private fun decode(s: String) = runCatching { URLDecoder.decode(s, "UTF-8") }.getOrDefault(s)

/**
 * A null query gives an empty map. Each pair is split at its first '=', so "path=/a=b" keeps
 * "/a=b", and a key with no '=' maps to "". Duplicate keys keep the last value, and URLDecoder
 * turns '+' into a space.
 */
private fun parseQuery(query: String?): Map<String, String> {
    return query?.split("&")?.associate {
        val parts = it.split("=", limit = 2)
        decode(parts[0]) to decode(parts.getOrElse(1) { "" })
    } ?: emptyMap()
}

@Composable
fun rememberSimpleEditorState(
    entity: ProfileEntity,
    context: Context
): SimpleEditorState {
    // Only entity is a remember key, so a new entity gives a fresh state, while a changed context
    // alone does not. The effect is keyed on the state, so parseUri runs once per new instance.
    val state = remember(entity) { SimpleEditorState(entity, context) }
    LaunchedEffect(state) {
        state.parseUri()
    }
    return state
}
