package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The small pieces the account cards are built of. */
object FlareUiHelpers {
    /** A colour given as ARGB, packed as the lowered code passes colours. */
    @JvmStatic fun intToHighBits(argb: Int): Long = Color(argb).packed()

    /** The icon [res] tinted [color] on a soft disc of the same colour ([circle]) or a rounded square. */
    @JvmStatic @Composable
    fun TintedIcon(res: Int, color: Long, circle: Boolean = true) {
        val tint = color(color)
        Box(Modifier.size(36.dp).clip(if (circle) CircleShape else RoundedCornerShape(10.dp)).background(tint.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center) {
            Icon(painterResource(res), null, Modifier.size(18.dp), tint = tint)
        }
    }

    /** A statistic: [value] in [color] above its [label]. */
    @JvmStatic @Composable
    fun StatRow(label: String, value: String, color: Long, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, color = color(color), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(label, color = color(AppColors.subtitleColor), fontSize = 11.sp)
        }
    }
}
