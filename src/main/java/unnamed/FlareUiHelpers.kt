package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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

    /** [TintedIcon] under the account cards' name. */
    @JvmStatic @Composable
    fun CircleBadge(res: Int, color: Long, circle: Boolean = true) = TintedIcon(res, color, circle)

    /** The balance card's top-up button. */
    @JvmStatic @Composable
    fun TopUpButton(onClick: ClickHandler) {
        Button({ onClick.invoke() }, shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color(AppColors.iconTint), contentColor = Color.Black)) {
            Text(Strings.current().topUp())
        }
    }

    /** The icon [icon] beside its [label]. */
    @JvmStatic @Composable
    fun LabeledIcon(label: String, icon: Int) {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, Modifier.size(16.dp), tint = color(AppColors.iconTint))
            androidx.compose.foundation.layout.Spacer(Modifier.size(6.dp))
            Text(label, color = color(AppColors.titleColor), fontSize = 13.sp)
        }
    }

    /**
     * A card on the surface colour holding [content], a composable lambda that takes a row's scope
     * (EditorRowScope); what it draws stacks as a column.
     */
    @JvmStatic @Composable
    fun SectionCard(modifier: Modifier = Modifier, content: ComposableLambda2) {
        Row(modifier.padding(vertical = 6.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.surface).padding(16.dp)) {
            val row = EditorRowScope(this)
            Column(Modifier.weight(1f)) { content.invoke(row, currentComposer, 0) }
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
