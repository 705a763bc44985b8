/*
 * Draws a 40 dp circular button: a blurred glass disc with a translucent tint and border, and an
 * arrow icon on top. A tap runs a NavToggleClick built from the scope, the profiles, the state
 * holder and visibleState. The arrow is chosen from visibleState each time the button recomposes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import flare.client.app.R
import flare.client.app.ui.components.bottomNavSoftShadow
import flare.client.app.ui.components.flareGlass
import kotlinx.coroutines.CoroutineScope

// Round glass toggle button whose arrow follows visibleState
@Composable
fun BottomNavBarContent(scope: CoroutineScope, profiles: List<*>, stateHolder: ProfileSelectionJob, visibleState: MutableState<Boolean>, hazeState: HazeState, variant: Int) {
    val isDark = LocalAppColors.current.isDark
    // The handler is rebuilt only when scope, profiles or stateHolder change, so a different
    // visibleState or variant passed later keeps the old handler. Variant 0 becomes 1 and any
    // other value becomes 0.
    val onToggle = remember(scope, profiles, stateHolder) { NavToggleClick(scope, profiles, stateHolder, visibleState, if (variant == 0) 1 else 0) }
    // The shadow comes before clip, so the circle does not cut it off. Clickable comes after clip,
    // so its press indication stays inside the circle.
    Box(modifier = Modifier.size(40.dp).bottomNavSoftShadow(isDark, 20.dp).clip(CircleShape).clickable(onClick = onToggle), contentAlignment = Alignment.Center) {
        val glassColor = if (LocalGlassSettings.current.enabled) Color.Transparent else LocalAppColors.current.surface.copy(alpha = 0.95f)
        // This is remembered without keys, so the block keeps the value picked by the variant seen
        // on the first composition.
        val hazeBlock = remember { HazeEffectBlock(if (variant == 0) 25 else 24) }
        Box(modifier = Modifier.matchParentSize().alpha(1.0f).flareGlass(isDark, 20.0f, 5.0f, 1.6f, 1.5f, 0.5f, false).background(glassColor, RectangleShape).hazeEffect(state = hazeState, block = hazeBlock).background(if (isDark) Color(0xA0202228) else Color(0xA0FFFFFF), CircleShape).border(1.dp, LocalAppColors.current.border, CircleShape))
        Icon(painter = painterResource(if (visibleState.value) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up), contentDescription = null, modifier = Modifier.size(20.dp), tint = LocalAppColors.current.onSurface)
    }
}
