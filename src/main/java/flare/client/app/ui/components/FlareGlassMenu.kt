package flare.client.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import unnamed.DropdownItem
import unnamed.LocalAppColors

/**
 * A drop-down menu in the glass look, shown while [expanded]: a popup at [alignment] of its
 * anchor, moved by [offset] (a DpOffset's packed x and y), that lists [items] ([DropdownItem]s).
 * A click on an item runs its action; a click outside or back calls [onDismissRequest]. Behind
 * the glass it blurs [hazeState]'s content when given.
 */
@Composable
@JvmName("FlareGlassMenu_X4VTZSQ")
fun FlareGlassMenu(
    expanded: Boolean,
    onDismissRequest: () -> Any?,
    items: List<*>,
    hazeState: HazeState?,
    modifier: Modifier? = null,
    shape: Shape? = null,
    offset: Long = 0L,
    alignment: Alignment = Alignment.TopEnd,
) {
    if (!expanded) return
    val colors = LocalAppColors.current
    val menuShape = shape ?: RoundedCornerShape(16.dp)
    val density = LocalDensity.current
    val x = with(density) { Float.fromBits((offset shr 32).toInt()).dp.roundToPx() }
    val y = with(density) { Float.fromBits(offset.toInt()).dp.roundToPx() }
    Popup(alignment, IntOffset(x, y), { onDismissRequest() }, PopupProperties(focusable = true)) {
        Column(
            (modifier ?: Modifier).width(200.dp)
                .then(if (hazeState != null) Modifier.hazeEffect(state = hazeState) else Modifier)
                .background(colors.surface.copy(alpha = 0.92f), menuShape)
                .border(1.dp, Color.White.copy(alpha = if (colors.isDark) 0.15f else 0.5f), menuShape)
                .padding(vertical = 6.dp),
        ) {
            for (item in items) {
                item as DropdownItem
                Text(
                    item.label.toString(), color = colors.textPrimary, fontSize = 15.sp,
                    fontFamily = FlareComponentsKt.getGeologicaRegular().real,
                    modifier = Modifier.fillMaxWidth().clickable { item.onClick.invoke() }.padding(16.dp, 10.dp),
                )
            }
        }
    }
}

/** A menu entry's text: [text] in the primary colour. */
@Composable
fun GlassMenuText(text: CharSequence, modifier: Modifier = Modifier) {
  Text(text.toString(), modifier, color = LocalAppColors.current.textPrimary, fontSize = 15.sp)
}

/** [GlassMenuText]'s restart as TextMenuLambda calls it: its change bits updated, the defaults mask as given. */
fun glassMenuText(text: CharSequence, modifier: Modifier?, changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any {
  val content: @Composable () -> Unit = { GlassMenuText(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier) }
  @Suppress("UNCHECKED_CAST")
  (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
  return Unit
}
