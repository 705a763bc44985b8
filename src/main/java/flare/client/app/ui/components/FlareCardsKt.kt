/*
 * Draws a text card in the given composer: a rounded box in the theme's surface colour, with the
 * text in a colour unpacked from a Long.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.LocalAppColors
import unnamed.color
import unnamed.sp1

/** The text card. */
object FlareCardsKt {
    /** A card showing [text] in the [color] given packed (the restart of ComponentInvoker's kind 1). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun buildFlareCard(text: String, color: Long, modifier: sp1?, changed: Int, defaults: Int, composer: Composer, flags: Int): Any {
        composeIn(composer) {
            val shape = RoundedCornerShape(12.dp)
            // The order matters: the caller's modifier comes first, clip and background share one
            // shape so the fill follows the corners, and padding comes last so it spaces the text
            // inside the fill.
            Box(unnamed.Modifier.of(modifier).clip(shape).background(LocalAppColors.current.surface, shape).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(text, color = color(color))
            }
        }
        return Unit
    }
}
