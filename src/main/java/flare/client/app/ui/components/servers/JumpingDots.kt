/*
 * Draws three dots that bob up and back on one shared infinite transition, each offset in time. A
 * caller with a composer draws them through composeIn.
 */
package flare.client.app.ui.components.servers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import flare.client.app.ui.components.dialogs.composeIn

/** Three dots of [dotSize] dp in [color], [spacing] dp apart, jumping one after another while a setup runs. */
@Composable
fun ThreeJumpingDots(modifier: Modifier, dotSize: Float, color: Color, spacing: Float) {
    val transition = rememberInfiniteTransition(label = "dots")
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // Each dot gets its own animation on the shared transition: it rises by dotSize over 400
        // ms and then reverses, with a delay of index times 130 ms, so the dots start at 0, 130
        // and 260 ms.
        repeat(3) { index ->
            val lift by transition.animateFloat(0f, -dotSize, infiniteRepeatable(tween(400, index * 130), RepeatMode.Reverse), "dot$index")
            // lift is in dp, so multiplying by density turns it into pixels for translationY; a
            // lift of -8 at density 2 moves the dot up 16 px.
            Box(Modifier.size(dotSize.dp).graphicsLayer { translationY = lift * density }.background(color, CircleShape))
        }
    }
}

/**
 * Converts the nullable modifier and the packed colour with unnamed.Modifier.of and unnamed.color
 * before calling ThreeJumpingDots.
 */
object ThreeJumpingDotsKt {
    /** The dots as the lowered progress step calls them, with its composer; the colour comes packed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ThreeJumpingDots_5_Ve2oQ(modifier: Modifier?, dotSize: Float, color: Long, spacing: Float, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { ThreeJumpingDots(unnamed.Modifier.of(modifier), dotSize, unnamed.color(color), spacing) }
}
