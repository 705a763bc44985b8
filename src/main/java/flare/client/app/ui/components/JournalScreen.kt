package flare.client.app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.AppVersion
import unnamed.ClickHandler
import unnamed.ComposableLambda2
import unnamed.JournalState
import unnamed.LocalAppColors
import unnamed.MergedComposableLambda
import unnamed.RoutePage
import unnamed.Strings
import unnamed.ci2

/**
 * The journal: the core's log [file], read again every second while the page shows, under a row
 * with the app's version and the delete action that empties the log. [onBack] leaves the page.
 */
@Composable
fun JournalScreen(file: File, accent: Color, onBack: () -> Unit, hazeState: HazeState) {
    val context = LocalContext.current
    val state = remember(file) { JournalState(file) }
    val version = remember { AppVersion(context) }
    LaunchedEffect(state) {
        while (true) {
            withContext(Dispatchers.IO) { state.reload() }
            delay(1000)
        }
    }
    // The log's rows are MergedComposableLambda's journal content (kind 2).
    val content = remember(state) { ComposableLambda2(1846231067, true, MergedComposableLambda(state, version, file, 2)) }
    RoutePage(Strings.current().journalTitle(), hazeState, onBack) {
        Row { content.invoke(ci2(this), currentComposer, 0) }
    }
}

/** The journal as MergedComposableLambda (the "journal" route) calls it: the accent as a packed colour. */
fun JournalScreen_3IgeMak(file: File, accent: Long, onBack: ClickHandler, hazeState: HazeState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { JournalScreen(file, Color(accent.toULong()), { onBack.invoke() }, hazeState) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The journal's content in its row: the version and the delete action, then the log's lines (or that it is empty). */
fun JournalContent(state: JournalState, version: AppVersion, file: File, scope: ci2, composer: Composer, changed: Int?): Any {
    val content: @Composable () -> Unit = { JournalLines(state, version) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
    return Unit
}

@Composable
private fun JournalLines(state: JournalState, version: AppVersion) {
    val texts = Strings.current()
    val colors = LocalAppColors.current
    androidx.compose.foundation.layout.Column {
        val deleteIcon = JournalScreenLambdas.INSTANCE.getDeleteIconLambda()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(texts.journalVersion(version.name), Modifier.weight(1f), color = colors.textSecondary, fontSize = 13.sp)
            IconButton({ state.clear() }, Modifier.semantics { contentDescription = texts.journalClear() }) {
                @Suppress("UNCHECKED_CAST")
                (deleteIcon as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
            }
        }
        val lines = state.lines.value
        if (lines.isEmpty()) Text(texts.journalEmpty(), Modifier.padding(top = 8.dp), color = colors.textSecondary, fontSize = 12.sp)
        lines.forEach {
            Text(it, Modifier.padding(top = 4.dp), color = colors.textPrimary, fontSize = 12.sp, fontFamily = FontFamily.Monospace)
        }
    }
}
