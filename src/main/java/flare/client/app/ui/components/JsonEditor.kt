/*
 * Edits a profile's name and its JSON text, and hands them back only when the text parses as one
 * JSON object. profileJsonEditor adapts lowered callers: it unpacks the accent from a Long, wraps
 * the wx0 and ClickHandler callbacks in Kotlin lambdas and composes ProfileJsonEditor inside the
 * given composer. The editor keeps the name, the text and an error message as remembered state; a
 * Save click either calls onSave or stores the parse error, and the next edit of the JSON clears
 * that error.
 */
@file:JvmName("JsonEditorKt")

package flare.client.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.ui.components.dialogs.DialogButton
import flare.client.app.ui.components.dialogs.composeIn
import org.json.JSONException
import org.json.JSONObject
import unnamed.ClickHandler
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings
import unnamed.Strings
import unnamed.s00
import unnamed.wx0

/**
 * The JSON editor as the lowered callers call it (the composer and the change bits last): the
 * profile's [name] and its sing-box outbound [json], of the route's [type] ("profile").
 */
fun profileJsonEditor(
    name: String, json: String, onSave: wx0, onBack: ClickHandler, accent: Long, hazeState: HazeState, type: String,
    changed: Int, defaults: Int, composer: s00, flags: Int?,
): Any {
    // Color(accent.toULong()) reads the Long as a packed Compose colour value, not as an ARGB int
    // as HomeHeaderBar's Color(Int) does.
    composeIn(composer) { ProfileJsonEditor(name, json, { n, j -> onSave.invoke(n, j) }, { onBack.invoke() }, Color(accent.toULong()), hazeState) }
    return Unit
}

/**
 * The name and the JSON (shown indented) in text fields under the top bar, whose back arrow calls
 * [onBack]; Save hands both to [onSave] when the JSON is one well-formed object, and otherwise
 * shows why it is not, leaving the page open.
 */
@Composable
fun ProfileJsonEditor(name: String, json: String, onSave: (String, String) -> Unit, onBack: () -> Unit, accent: Color, hazeState: HazeState) {
    val colors = LocalAppColors.current
    val texts = Strings.current()
    // These states are remembered without keys, so a later change to name or json from the caller
    // does not reset what the user typed.
    var newName by remember { mutableStateOf(name) }
    // toString(2) re-indents by two spaces, so {"a":1} shows as "a": 1 on its own indented line;
    // text that does not parse as an object is shown unchanged instead of throwing.
    var text by remember { mutableStateOf(runCatching { JSONObject(json).toString(2) }.getOrDefault(json)) }
    var error by remember { mutableStateOf<String?>(null) }
    Box(Modifier.fillMaxSize()) {
        var source = Modifier.fillMaxSize().background(colors.background)
        // The background-filled column becomes the haze source only when glass is on, so the top
        // bar's blur samples this content.
        if (LocalGlassSettings.current.enabled) source = source.hazeSource(hazeState)
        // The 72dp top padding clears the top bar's 56dp row, which also sits below the status
        // bar, leaving 16dp spare.
        Column(source.verticalScroll(rememberScrollState()).statusBarsPadding().padding(20.dp, 72.dp, 20.dp, 112.dp)) {
            val field = Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp)).background(colors.surface).padding(12.dp)
            BasicTextField(newName, { newName = it }, field.semantics { contentDescription = texts.nameLabel() },
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp), singleLine = true, cursorBrush = SolidColor(accent))
            BasicTextField(text, { text = it; error = null }, field.heightIn(min = 200.dp).semantics { contentDescription = texts.jsonLabel() },
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 12.sp, fontFamily = FontFamily.Monospace), cursorBrush = SolidColor(accent))
            error?.let { Text(it, Modifier.padding(vertical = 6.dp), color = colors.error, fontSize = 13.sp) }
            DialogButton(texts.saveLabel(), accent, colors.onAccent, {
                try {
                    // This parse is only a check: its result is discarded, and the text is saved
                    // as typed, indentation included.
                    JSONObject(text)
                    // The name is trimmed, the JSON is not.
                    onSave(newName.trim(), text)
                } catch (e: JSONException) {
                    // The page stays open and shows the parser's message inside the localized
                    // format string until the JSON is edited again.
                    error = String.format(texts.invalidJsonFormat(), e.message)
                }
            }, Modifier.fillMaxWidth().padding(top = 12.dp))
        }
        // The top bar is placed after the column in the Box, so it draws over the scrolled
        // content; zero padding puts it directly under the status bar.
        FlareTopBar(texts.jsonEditorTitle(), hazeState, PaddingValues(0.dp), onBack)
    }
}
