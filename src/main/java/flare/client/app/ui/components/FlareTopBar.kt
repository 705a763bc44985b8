package flare.client.app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import flare.client.app.R
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings

/**
 * A screen's top bar: [title] over a glass strip that fades in as [scrollState] leaves the top,
 * fully shown once the content has scrolled by the bar's height.
 */
@Composable
fun FlareTopBar(title: String, hazeState: HazeState, scrollState: ScrollState) {
    val barHeight = with(LocalDensity.current) { TopBarHeight.toPx() }
    TopBar(title, hazeState, (scrollState.value / barHeight).coerceIn(0f, 1f), PaddingValues(), null)
}

/** A settings page's top bar: a back arrow and [title] on a glass strip, below [contentPadding]'s top. */
@Composable
fun FlareTopBar(title: String, hazeState: HazeState, contentPadding: PaddingValues, onBackClick: () -> Unit) {
    TopBar(title, hazeState, 1f, contentPadding, onBackClick)
}

private val TopBarHeight = 56.dp

/** The strip behind the bar is blurred from [hazeState] when glass is on, else the screen's background; [shown] is its opacity. */
@Composable
private fun TopBar(title: String, hazeState: HazeState, shown: Float, contentPadding: PaddingValues, onBackClick: (() -> Unit)?) {
    val colors = LocalAppColors.current
    val strip = if (LocalGlassSettings.current.enabled) {
        Modifier.hazeEffect(hazeState) { alpha = shown }
    } else {
        Modifier.background(colors.background.copy(alpha = 0.95f * shown))
    }
    Row(
        Modifier.fillMaxWidth().then(strip).statusBarsPadding().padding(top = contentPadding.calculateTopPadding())
            .height(TopBarHeight).padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBackClick != null) {
            Icon(
                painterResource(R.drawable.ic_arrow_left), contentDescription = null,
                modifier = Modifier.size(32.dp).clip(CircleShape).clickable(onClick = onBackClick).padding(4.dp),
                tint = colors.onSurface,
            )
            Spacer(Modifier.width(8.dp))
        }
        Text(title, color = colors.textPrimary, fontSize = 22.sp, fontFamily = FlareComponentsKt.getGeologicaMedium().real)
    }
}
