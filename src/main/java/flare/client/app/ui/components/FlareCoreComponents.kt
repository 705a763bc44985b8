package flare.client.app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import unnamed.LocalAppColors
import unnamed.color

/**
 * A switch in the glass look: a 48x28 pill, tinted [accentColor] when [checked] (the theme's
 * accent when unspecified) and glass when not, with a white thumb that slides to the checked
 * side. A click reports the opposite state to [onCheckedChange].
 */
@Composable
@JvmName("FlareGlassSwitch_FNF3uiM")
fun FlareGlassSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Any?, accentColor: Long = Color.Unspecified.value.toLong()) {
    val colors = LocalAppColors.current
    val accent = color(accentColor).takeOrElse { colors.accent }
    val track by animateColorAsState(if (checked) accent else colors.textSecondary.copy(alpha = 0.25f), label = "track")
    val thumbOffset by animateDpAsState(if (checked) 20.dp else 0.dp, label = "thumb")
    Box(
        Modifier.size(48.dp, 28.dp)
            .background(track, CircleShape)
            .border(1.dp, Color.White.copy(alpha = if (colors.isDark) 0.18f else 0.45f), CircleShape)
            .clickable(remember { MutableInteractionSource() }, null, role = Role.Switch) { onCheckedChange(!checked) }
            .padding(3.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(Modifier.offset(x = thumbOffset).size(22.dp).shadow(2.dp, CircleShape).background(Color.White, CircleShape))
    }
}
