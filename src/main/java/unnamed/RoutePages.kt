package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.ui.components.FlareTopBar

/**
 * A plain page of the main screen's graph: [content] in a scrolling column under the top bar
 * titled [title], whose back arrow calls [onBack]; the column is the glass bars' haze source.
 */
@Composable
internal fun RoutePage(title: String, hazeState: HazeState, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    val colors = LocalAppColors.current
    Box(Modifier.fillMaxSize()) {
        var source = Modifier.fillMaxSize().background(colors.background)
        if (LocalGlassSettings.current.enabled) source = source.hazeSource(hazeState)
        Column(
            source.verticalScroll(rememberScrollState()).statusBarsPadding().padding(top = 72.dp, bottom = 112.dp).padding(horizontal = 20.dp),
            content = content,
        )
        FlareTopBar(title, hazeState, PaddingValues(0.dp), onBack)
    }
}

/** A row of a page: [title] and its [value]; a tap calls [onClick]. */
@Composable
internal fun ValueRow(title: String, value: String, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp)).background(colors.surface)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), color = colors.textPrimary, fontSize = 15.sp)
        Text(value, color = colors.accent, fontSize = 15.sp)
    }
}

/** The next of [choices] after [current] (the first when [current] is not one of them). */
internal fun <T> nextOf(choices: List<T>, current: T): T = choices[(choices.indexOf(current) + 1) % choices.size]

/** A route content's entry point: (scope, back stack entry (or its NavEntryHolder), composer, change bits) composes [Content]. */
abstract class RouteContent : (Any?, Any?, Any?, Any?) -> Any? {
    @Composable
    protected abstract fun Content(entry: androidx.navigation.NavBackStackEntry)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        flare.client.app.ui.components.dialogs.composeIn(composer as androidx.compose.runtime.Composer) {
            Content(Wraps.unwrap(entry) as androidx.navigation.NavBackStackEntry)
        }
        return Unit
    }
}
