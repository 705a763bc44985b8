package flare.client.app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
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

/**
 * The hairline at the bottom of a settings row, from [startInset] dp in to the row's end; a row
 * that is not [indented] keeps the same 16 dp at the end as at the start.
 */
@Composable
@JvmName("FlareDivider_6a0pyJM")
fun FlareDivider(modifier: Modifier = Modifier, indented: Boolean = false, startInset: Float = 16f) {
    val colors = LocalAppColors.current
    Box(
        modifier.fillMaxWidth().padding(start = startInset.dp, end = if (indented) 0.dp else 16.dp).height(1.dp)
            .background(colors.border.copy(alpha = 0.5f)),
    )
}

/**
 * A settings row's help, shown while [visible]: [text] on a glass card in a popup over the row,
 * blurring [hazeState]'s content behind it. A click outside or back calls [onDismiss].
 */
@Composable
fun FlareGlassTooltip(visible: Boolean, onDismiss: () -> Any?, text: String, hazeState: HazeState?, modifier: Modifier? = null) {
    if (!visible) return
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(14.dp)
    Popup(Alignment.TopEnd, onDismissRequest = { onDismiss() }, properties = PopupProperties(focusable = true)) {
        Text(
            text, color = colors.textPrimary, fontSize = 13.sp, fontFamily = FlareComponentsKt.getGeologicaRegular().real,
            modifier = (modifier ?: Modifier).widthIn(max = 260.dp)
                .then(if (hazeState != null) Modifier.hazeEffect(state = hazeState) else Modifier)
                .background(colors.surface.copy(alpha = 0.92f), shape)
                .border(1.dp, Color.White.copy(alpha = if (colors.isDark) 0.15f else 0.5f), shape)
                .padding(12.dp, 10.dp),
        )
    }
}
