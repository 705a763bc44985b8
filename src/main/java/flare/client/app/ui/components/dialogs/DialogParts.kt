package flare.client.app.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import unnamed.LocalAppColors

/**
 * Runs [content] in [composer]. The lowered screens call the dialogs with their own composer; a
 * composable lambda is, underneath, a function of that composer and the change flags (0: run it).
 */
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
  @Suppress("UNCHECKED_CAST")
  (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The dialogs' title: 20 sp in the primary text colour, 16 dp above what follows. */
@Composable
internal fun DialogTitle(text: String) {
  Text(text, color = LocalAppColors.current.textPrimary, fontSize = 20.sp, modifier = Modifier.padding(bottom = 16.dp))
}

/** A dialog button: [text] centred on [color], 48 dp high with 12 dp corners. */
@Composable
internal fun DialogButton(text: String, color: Color, textColor: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
  Box(
    modifier = modifier
      .height(48.dp)
      .clip(RoundedCornerShape(12.dp))
      .background(color)
      .clickable(onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    Text(text, color = textColor, fontSize = 14.sp)
  }
}

/** [GlassDialog] as the lowered main screen calls it: with its composer, [content] a composable lambda object. */
fun GlassDialog(onDismissRequest: () -> Any?, width: Int, hazeState: HazeState?, content: Any, composer: Composer, changed: Int, defaults: Int) =
  composeIn(composer) {
    GlassDialog({ onDismissRequest() }, width, hazeState) {
      @Suppress("UNCHECKED_CAST")
      (content as (Composer, Int) -> Any?)(currentComposer, 0)
    }
  }
