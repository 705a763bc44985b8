@file:JvmName("SimpleEditorKt")

package flare.client.app.ui.components

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.ui.components.dialogs.DialogButton
import flare.client.app.ui.components.dialogs.composeIn
import flare.client.app.ui.components.editor.SimpleEditorState
import flare.client.app.ui.components.editor.rememberSimpleEditorState
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ComposerAdapter
import unnamed.ContainerScope
import unnamed.EditorBoxScope
import unnamed.EditorRowScope
import unnamed.ItemScope
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings
import unnamed.NoticeType
import unnamed.Notifier
import unnamed.SimpleEditorCallback
import unnamed.SimpleEditorCommand
import unnamed.SimpleEditorInvoker
import unnamed.SimpleEditorHeadingInvoker
import unnamed.Strings

// The simple editor: a profile's link as fields. The page lists four sections (SimpleEditorInvoker
// variants 0, 3, 12, 13, each a heading); the server and transport fields are list items
// (SimpleEditorInvoker's other variants), the security and advanced ones boxes and a row
// (SimpleEditorCommand's kinds), the toolbar (the protocol and server), the status line (what keeps
// the fields from being saved) and the link the save will store are boxes too.

/** One text field of the editor: its label and the state property it edits. */
private class Field(val label: String, val read: (SimpleEditorState) -> String, val write: (SimpleEditorState, String) -> Unit)

private fun text(label: String, p: KMutableProperty1<SimpleEditorState, String>) = Field(label, p::get, p::set)

private fun number(label: String, p: KMutableProperty1<SimpleEditorState, Int>) =
    Field(label, { p.get(it).toString() }, { s, v -> p.set(s, v.filter(Char::isDigit).take(6).toIntOrNull() ?: 0) })

/** The list items' fields, in SimpleEditorInvoker's item order (address and port through their callbacks). */
private val itemFields = listOf(
    text("Name", SimpleEditorState::name),
    Field("Address", { it.address }, { s, v -> SimpleEditorCallback(s, 1).invoke(v) }),
    Field("Port", { it.port }, { s, v -> SimpleEditorCallback(s, 0).invoke(v) }),
    text("UUID", SimpleEditorState::uuid), text("Password", SimpleEditorState::password),
    text("Flow", SimpleEditorState::flow), text("Network", SimpleEditorState::network),
    text("Host", SimpleEditorState::host), text("Path", SimpleEditorState::path),
    text("Header type", SimpleEditorState::headerType), text("XHTTP mode", SimpleEditorState::mode),
    text("XHTTP extra", SimpleEditorState::extra), text("Authority", SimpleEditorState::authority),
)

/** The boxes' fields, SimpleEditorCommand kinds 1 to 10. */
private val boxFields = listOf(
    text("Security", SimpleEditorState::security), text("SNI", SimpleEditorState::sni),
    text("Fingerprint", SimpleEditorState::fingerprint), text("ALPN", SimpleEditorState::alpn),
    text("Public key", SimpleEditorState::pbk), text("Short ID", SimpleEditorState::sid),
    text("Spider X", SimpleEditorState::spx), number("Alter ID", SimpleEditorState::alterId),
    number("Mux concurrency", SimpleEditorState::muxConcurrency),
    number("Mux XUDP concurrency", SimpleEditorState::muxXudpConcurrency),
)

/** The port as typed: digits only, five at most. */
fun updateEditorText(state: SimpleEditorState, text: String): Any {
    state.port = text.filter(Char::isDigit).take(5)
    return Unit
}

/** The address as typed, without spaces. */
fun replaceEditorText(state: SimpleEditorState, text: String): Any {
    state.address = text.filter { !it.isWhitespace() }
    return Unit
}

/** [text] in [color], at least [minLines] lines high ([changed] as the lowered callers pass it). */
fun editorContent(text: String, minLines: Int, color: Long, changed: Int, composer: Composer, flags: Int): Any {
    composeIn(composer) { Text(text, Modifier.padding(top = 18.dp, bottom = 4.dp), color = Color(color.toULong()), fontSize = 13.sp, minLines = minLines) }
    return Unit
}

/** The toggles: insecure TLS, multiplexing and the ChaCha20 cipher. */
fun editorRowContent(state: SimpleEditorState, color: Long, scope: EditorRowScope, composer: Composer, changed: Int): Any {
    composeIn(composer) {
        val texts = Strings.current()
        val cell = with(scope) { Modifier.weight(1f) }
        Toggle(texts.allowInsecureLabel(), state.allowInsecure, color, cell) { state.allowInsecure = it }
        Toggle(texts.muxLabel(), state.muxEnabled, color, cell) { state.muxEnabled = it }
        Toggle(texts.chachaLabel(), state.isChacha20, color, cell) { state.isChacha20 = it }
    }
    return Unit
}

private fun box(kind: Int, color: Long, state: SimpleEditorState, composer: Composer): Any {
    composeIn(composer) { FieldBox(boxFields[kind - 1], state, Color(color.toULong())) }
    return Unit
}

fun lineNumbersContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(1, color, state, composer)
fun textAreaContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(2, color, state, composer)
fun cursorContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(3, color, state, composer)
fun selectionContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(4, color, state, composer)
fun highlightContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(5, color, state, composer)
fun placeholderContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(6, color, state, composer)
fun scrollbarContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(7, color, state, composer)
fun gutterContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(8, color, state, composer)
fun indentGuidesContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(9, color, state, composer)
fun searchBarContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int) = box(10, color, state, composer)

/** The toolbar: the protocol and the server the fields name. */
fun toolbarContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int): Any {
    composeIn(composer) {
        Text("${state.network.uppercase()} · ${state.address}:${state.port}", Modifier.padding(vertical = 8.dp), color = Color(color.toULong()), fontSize = 15.sp)
    }
    return Unit
}

/** The status line: what keeps the fields from being saved, in the error colour; nothing when they can be. */
fun statusBarContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int): Any {
    composeIn(composer) { state.problem()?.let { Text(it, Modifier.padding(vertical = 6.dp), color = LocalAppColors.current.error, fontSize = 13.sp) } }
    return Unit
}

/** The link the save will store. */
fun overlayContent(color: Long, state: SimpleEditorState, scope: EditorBoxScope, composer: Composer, changed: Int): Any {
    composeIn(composer) { Text(state.toLink(), Modifier.padding(vertical = 8.dp), color = LocalAppColors.current.textSecondary, fontSize = 12.sp, minLines = 2) }
    return Unit
}

/** A section's heading, in the accent colour. */
private fun heading(index: Int, color: Long, composer: Composer): Any =
    SimpleEditorHeadingInvoker(1, 0, color, Strings.current().editorSections()[index]).invoke(composer, 0)!!

fun containerContentFirst(state: SimpleEditorState, color: Long, haze: HazeState, scope: ContainerScope, composer: Composer, changed: Int) = heading(0, color, composer)
fun containerContentSecond(state: SimpleEditorState, color: Long, haze: HazeState, scope: ContainerScope, composer: Composer, changed: Int) = heading(1, color, composer)
fun containerContentThird(state: SimpleEditorState, color: Long, haze: HazeState, scope: ContainerScope, composer: Composer, changed: Int) = heading(2, color, composer)
fun containerContentFourth(state: SimpleEditorState, color: Long, haze: HazeState, scope: ContainerScope, composer: Composer, changed: Int) = heading(3, color, composer)

private fun item(index: Int, color: Long, state: SimpleEditorState, composer: Composer): Any {
    composeIn(composer) { FieldBox(itemFields[index], state, Color(color.toULong())) }
    return Unit
}

fun itemContentFirst(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(0, color, state, composer)
fun itemContentSecond(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(1, color, state, composer)
fun itemContentThird(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(2, color, state, composer)
fun itemContentFourth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(3, color, state, composer)
fun itemContentFifth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(4, color, state, composer)
fun itemContentSixth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(5, color, state, composer)
fun itemContentSeventh(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(6, color, state, composer)
fun itemContentEighth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(7, color, state, composer)
fun itemContentNinth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(8, color, state, composer)
fun itemContentTenth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(9, color, state, composer)
fun itemContentEleventh(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(10, color, state, composer)
fun itemContentTwelfth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(11, color, state, composer)
fun itemContentThirteenth(color: Long, state: SimpleEditorState, haze: HazeState, scope: ItemScope, composer: Composer, changed: Int) = item(12, color, state, composer)

@Composable
private fun FieldBox(field: Field, state: SimpleEditorState, accent: Color) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(field.label, color = colors.textSecondary, fontSize = 12.sp)
        BasicTextField(
            field.read(state), { field.write(state, it) },
            Modifier.fillMaxWidth().padding(top = 4.dp).clip(RoundedCornerShape(12.dp)).background(colors.surface)
                .padding(12.dp).semantics { contentDescription = field.label },
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp), singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (field.label == "Port") KeyboardType.Number else KeyboardType.Text),
            cursorBrush = SolidColor(accent),
        )
    }
}

@Composable
private fun Toggle(label: String, checked: Boolean, color: Long, modifier: Modifier, onChange: (Boolean) -> Unit) {
    Column(modifier.padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = LocalAppColors.current.textPrimary, fontSize = 12.sp)
        Switch(checked, onChange, colors = SwitchDefaults.colors(checkedTrackColor = Color(color.toULong())))
    }
}

/** What keeps the fields from being saved, or null. */
fun SimpleEditorState.problem(): String? = when {
    address.isBlank() -> Strings.current().addressEmpty()
    port.toIntOrNull()?.let { it in 1..65535 } != true -> Strings.current().invalidPort()
    else -> null
}

/**
 * The share link the fields make, in the scheme of the profile's link: the user part (the password for trojan and
 * hysteria, else the UUID), the address and port, that link's query with the fields' parameters set
 * as [SimpleEditorState.parseUri] and the parser read them, and the name as the fragment.
 */
fun SimpleEditorState.toLink(): String {
    val uri = Uri.parse(entity.uri)
    val scheme = uri.scheme ?: "vless"
    val query = LinkedHashMap<String, String>()
    uri.queryParameterNames.forEach { query[it] = uri.getQueryParameter(it) ?: "" }
    fun put(key: String, value: String, keep: Boolean = value.isNotBlank()) {
        if (keep) query[key] = value else query.remove(key)
    }
    put("type", network)
    // No security parameter reads as "none" in the fields but as TLS for trojan in the parser: one is written only when set.
    put("security", security, security != "none" || "security" in query)
    put("sni", sni)
    put("fp", fingerprint, fingerprint.isNotBlank() && (fingerprint != "randomized" || "fp" in query))
    put("alpn", alpn)
    put("flow", flow, flow.isNotBlank() && flow != "none")
    put("allowInsecure", "1", allowInsecure)
    put("host", host)
    put("path", path)
    put("headerType", headerType, headerType.isNotBlank() && headerType != "none")
    put("pbk", pbk)
    put("sid", sid)
    put("spx", spx)
    put("mode", mode, enableXhttp)
    put("extra", extra)
    put("authority", authority)
    put("alterId", alterId.toString(), alterId != 0)
    put("chacha", "1", isChacha20)
    listOf("uuid", "id").filter { it in query }.forEach { put(it, uuid) }
    listOf("password", "pass").filter { it in query }.forEach { put(it, password) }
    // A "method:password" user part (plain shadowsocks) keeps both halves.
    val user = if (scheme == "trojan" || scheme.startsWith("hy")) password
        else if (scheme == "ss" && uri.userInfo.orEmpty().contains(':')) "$uuid:$password" else uuid
    val server = if (address.contains(':') && !address.startsWith("[")) "[$address]" else address
    val params = query.entries.joinToString("&") { Uri.encode(it.key) + "=" + Uri.encode(it.value) }
    return "$scheme://${Uri.encode(user)}@$server:$port" + (if (params.isEmpty()) "" else "?$params") + "#" + Uri.encode(name)
}

/**
 * The simple editor's page for [profile]: the fields of its link under the top bar (its back arrow
 * calls [onBack]), and at the bottom the JSON editor ([onJson]) and Save. Save writes the fields
 * into the link and reads that link's sing-box outbound with the parser, then hands the profile
 * with both to [onSave]; fields that cannot be saved keep it here, their problem on the status line.
 */
@Composable
fun SimpleEditorScreen(
    profile: ProfileEntity, accent: Color, hazeState: HazeState, onSave: (ProfileEntity) -> Unit, onJson: () -> Unit, onBack: () -> Unit,
) {
    val context = LocalContext.current
    val state = rememberSimpleEditorState(profile, context)
    val color = accent.value.toLong()
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val texts = Strings.current()
    Box(Modifier.fillMaxSize()) {
        var source = Modifier.fillMaxSize().background(colors.background)
        if (LocalGlassSettings.current.enabled) source = source.hazeSource(hazeState)
        LazyColumn(source.statusBarsPadding(), contentPadding = PaddingValues(20.dp, 72.dp, 20.dp, 140.dp)) {
            item { Box { SimpleEditorCommand(color, state).invoke(EditorBoxScope(this), ComposerAdapter.wrap(currentComposer), 0) } }
            section(0, color, state, hazeState, 1, 2, 4, 5, 6, 7)
            section(3, color, state, hazeState, 8, 9, 10, 11, 14, 15, 16)
            section(12, color, state, hazeState)
            (1..7).forEach { boxItem(it, color, state) }
            section(13, color, state, hazeState)
            (8..10).forEach { boxItem(it, color, state) }
            item { Row { SimpleEditorCommand(state, color, 0).invoke(EditorRowScope(this), ComposerAdapter.wrap(currentComposer), 0) } }
            boxItem(13, color, state)
        }
        FlareTopBar(texts.editorTitle(), hazeState, PaddingValues(0.dp), onBack)
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(colors.background).navigationBarsPadding().padding(20.dp, 8.dp)) {
            Box { SimpleEditorCommand(state, color, 12).invoke(EditorBoxScope(this), ComposerAdapter.wrap(currentComposer), 0) }
            Row {
                DialogButton(texts.jsonLabel(), colors.surface, colors.textPrimary, onJson, Modifier.weight(1f).padding(end = 8.dp))
                DialogButton(texts.saveLabel(), accent, colors.onAccent, {
                    // On the main thread: the save leaves the page.
                    if (state.problem() == null) scope.launch(Dispatchers.Main) {
                        val link = state.toLink()
                        val parsed = ClipboardParser.parse(context.applicationContext as Application, link, "", "", "", "", 0)
                        val read = (parsed as? ClipboardParser.ParseResult.Profiles)?.profiles?.singleOrNull()
                        if (read == null) Notifier.show(NoticeType.ERROR, texts.linkNotRecognized())
                        else onSave(profile.copy(name = state.name, uri = link, configJson = read.configJson))
                    }
                }, Modifier.weight(1f))
            }
        }
    }
}

/** A section: its heading (a SimpleEditorInvoker container variant), then its list items' variants. */
private fun LazyListScope.section(container: Int, color: Long, state: SimpleEditorState, haze: HazeState, vararg items: Int) {
    item { Column { SimpleEditorInvoker(state, color, haze, container).invoke(ContainerScope(this), ComposerAdapter.wrap(currentComposer), 0) } }
    items.forEach { v -> item { SimpleEditorInvoker(state, color, haze, v).invoke(ItemScope(this), ComposerAdapter.wrap(currentComposer), 0) } }
}

/** One of SimpleEditorCommand's box kinds, as a list item. */
private fun LazyListScope.boxItem(kind: Int, color: Long, state: SimpleEditorState) {
    item { Box { SimpleEditorCommand(state, color, kind).invoke(EditorBoxScope(this), ComposerAdapter.wrap(currentComposer), 0) } }
}
