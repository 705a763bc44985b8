/*
 * Shows a profile's QR bitmap and one action button inside GlassDialog, storing nothing locally.
 * The second overload runs the same layout in a passed composer through composeIn.
 */
package flare.client.app.ui.components.dialogs

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import unnamed.LocalAppColors
import unnamed.Strings

object ProfileQRDialogKt {
  /**
   * Shows a profile's link as a QR code on a white square, with one button under it (share or
   * copy, as [actionLabel] says). Without a bitmap only the button shows.
   */
  @Composable
  fun ProfileQRDialog(onDismiss: () -> Unit, qrBitmap: Bitmap?, onAction: () -> Unit, actionLabel: String, hazeState: HazeState?) {
    GlassDialog(onDismissRequest = onDismiss, hazeState = hazeState) {
      // Centres the title and image horizontally; the button fills the width anyway.
      Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        DialogTitle(Strings.current().qrCodeTitle())
        if (qrBitmap != null) {
          // Clip, then white background, then padding: the code sits on a rounded 240 dp white
          // square with an 8 dp white margin around it, and actionLabel doubles as its content
          // description.
          Image(
            bitmap = qrBitmap.asImageBitmap(),
            contentDescription = actionLabel,
            modifier = Modifier
              .size(240.dp)
              .clip(RoundedCornerShape(12.dp))
              .background(Color.White)
              .padding(8.dp),
          )
        }
        // Unlike the main buttons of the other dialogs here, this one takes accent and onAccent
        // from the theme rather than from a colour parameter.
        DialogButton(
          actionLabel, LocalAppColors.current.accent, LocalAppColors.current.onAccent, onAction,
          Modifier.fillMaxWidth().padding(top = 20.dp),
        )
      }
    }
  }

  /** The dialog as the lowered main screen calls it, with its composer. */
  fun ProfileQRDialog(
    onDismiss: () -> Any?, qrBitmap: Bitmap?, onAction: () -> Any?, actionLabel: String, hazeState: HazeState?,
    composer: Composer, changed: Int, defaults: Int,
  ) = composeIn(composer) { ProfileQRDialog({ onDismiss() }, qrBitmap, { onAction() }, actionLabel, hazeState) }
}
