package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import flare.client.app.ui.components.GeologicaRegular

/**
 * The home list's selector, shown while a subscription is expanded: a chip in the accent colour
 * ([accentArgb]) that collapses them all through [onClick]. [kind] 0 or 1 tells which layout built
 * it (narrow or wide); both draw the same chip.
 */
class SelectorContent(private val accentArgb: Int, private val onClick: Lambda0, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        flare.client.app.ui.components.dialogs.composeIn(composer as Composer) { CollapseChip(Color(accentArgb)) { onClick.invoke() } }
        return Unit
    }
}

@Composable
private fun CollapseChip(accent: Color, onClick: () -> Unit) {
    Box(
        Modifier.padding(start = 16.dp, bottom = 8.dp).clip(RoundedCornerShape(16.dp))
            .background(accent.copy(alpha = 0.18f)).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
    ) {
        Text(Strings.current().collapseAll(), color = accent, fontSize = 13.sp, fontFamily = GeologicaRegular)
    }
}
