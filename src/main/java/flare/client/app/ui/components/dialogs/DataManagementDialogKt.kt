/*
 * Shows the data management dialog inside GlassDialog: a title, a hint and one import button, with
 * every action handed to the caller's callbacks. The second overload runs the same layout in a
 * passed composer through composeIn.
 */
package flare.client.app.ui.components.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import unnamed.LocalAppColors
import unnamed.Strings

object DataManagementDialogKt {
  /** The app's data: imports profiles from a file ([onImport]) or closes. */
  @Composable
  fun DataManagementDialog(onDismiss: () -> Unit, accentColor: Int, hazeState: HazeState?, onImport: () -> Unit) {
    val texts = Strings.current()
    GlassDialog(onDismissRequest = onDismiss, hazeState = hazeState) {
      Column(Modifier.fillMaxWidth().padding(20.dp)) {
        DialogTitle(texts.dataManagementTitle())
        Text(texts.importFileHint(), color = LocalAppColors.current.textSecondary, fontSize = 15.sp)
        // The button spans the width with a 24 dp gap above the hint, because the column itself
        // sets no spacing.
        DialogButton(texts.importFile(), Color(accentColor), Color.White, onImport, Modifier.fillMaxWidth().padding(top = 24.dp))
      }
    }
  }

  /** The dialog as the lowered main screen calls it, with its composer. */
  fun DataManagementDialog(
    onDismiss: () -> Any?, accentColor: Int, hazeState: HazeState?, onImport: () -> Any?,
    composer: Composer, changed: Int, defaults: Int,
  ) = composeIn(composer) { DataManagementDialog({ onDismiss() }, accentColor, hazeState, { onImport() }) }
}
