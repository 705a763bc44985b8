/*
 * Lays out the split-tunnelling dialog inside GlassDialog and keeps no state of its own. The tab,
 * search text, sites text, mode label and trigger flag all come in as parameters, and every tap or
 * edit goes back out through a callback for the caller to store and recompose with. The composable
 * overload builds the layout. The second AppSelectionDialog serves a caller that passes a
 * composer: it wraps each callback and runs the content through composeIn. The private Field gives
 * the search and sites inputs one look.
 */
package flare.client.app.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import unnamed.LocalAppColors
import unnamed.Strings

object AppSelectionDialogKt {
  /**
   * Split tunnelling: tab 0 picks apps from [appList] (filtered by the search text), tab 1 takes
   * sites one a line; each tab has its own mode ([modeLabel], switched by [onModeSwitch] with the
   * tab). Below, the app trigger. Cancel or save.
   */
  @Composable
  fun AppSelectionDialog(
    onDismiss: () -> Unit, currentTab: Int, onTabChange: (Int) -> Unit, searchQuery: String, onSearchChange: (String) -> Unit,
    sites: String, onSitesChange: (String) -> Unit, modeLabel: String, onModeSwitch: (Int) -> Unit, triggerEnabled: Boolean,
    onTriggerChange: (Boolean) -> Unit, onTriggerInfo: () -> Unit, onCancel: () -> Unit, onSave: () -> Unit, accentColor: Int,
    selectedColor: Int, selectedCount: Int, siteCount: Int, hazeState: HazeState?, appList: @Composable () -> Unit,
  ) {
    val texts = Strings.current()
    val colors = LocalAppColors.current
    GlassDialog(onDismissRequest = onDismiss, hazeState = hazeState) {
      Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DialogTitle(texts.splitTunnelingTitle())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          // The list index is the tab number, 0 for apps and 1 for sites, and each label carries
          // its count, so a selectedCount of 3 gives the apps label followed by (3).
          listOf("${texts.appsTab()} ($selectedCount)", "${texts.sitesTab()} ($siteCount)").forEachIndexed { tab, label ->
            val chosen = tab == currentTab
            // The current tab is filled with selectedColor and white text, the other with the
            // field background and primary text; both share the row's width equally.
            DialogButton(label, if (chosen) Color(selectedColor) else colors.fieldBackground,
              if (chosen) Color.White else colors.textPrimary, { onTabChange(tab) }, Modifier.weight(1f))
          }
        }
        // Passing currentTab lets the caller switch the mode of the tab now shown, since each tab
        // has its own mode.
        Text(modeLabel, color = Color(accentColor), fontSize = 15.sp, modifier = Modifier.clickable { onModeSwitch(currentTab) })
        // Any tab value other than 0 shows the sites field.
        if (currentTab == 0) {
          Field(searchQuery, onSearchChange, singleLine = true)
          // The box lets the app list grow with its content up to 240 dp high.
          Box(Modifier.heightIn(max = 240.dp)) { appList() }
        } else {
          // Multi-line because sites are entered one a line.
          Field(sites, onSitesChange, singleLine = false)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The label takes the spare width, which pushes the switch to the end; tapping the label
          // calls onTriggerInfo rather than toggling the switch.
          Text(texts.appTriggerLabel(), color = colors.textPrimary, fontSize = 15.sp,
            modifier = Modifier.weight(1f).clickable(onClick = onTriggerInfo))
          Switch(checked = triggerEnabled, onCheckedChange = onTriggerChange)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
          DialogButton(texts.cancel(), colors.fieldBackground, colors.textSecondary, onCancel, Modifier.weight(1f))
          DialogButton(texts.save(), Color(accentColor), Color.White, onSave, Modifier.weight(1f))
        }
      }
    }
  }

  /**
   * Clip comes before background so the fill gets the 12 dp corners, and padding after background
   * puts the 12 dp inside the fill; the height stays between 44 and 160 dp.
   */
  @Composable
  private fun Field(value: String, onValueChange: (String) -> Unit, singleLine: Boolean) {
    val colors = LocalAppColors.current
    BasicTextField(
      value = value,
      onValueChange = onValueChange,
      singleLine = singleLine,
      textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp),
      cursorBrush = SolidColor(colors.accent),
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 44.dp, max = 160.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(colors.fieldBackground)
        .padding(12.dp),
    )
  }

  /** The dialog as the lowered main screen calls it, with its composer; [appList] is a composable lambda. */
  fun AppSelectionDialog(
    onDismiss: () -> Any?, currentTab: Int, onTabChange: (Int) -> Any?, searchQuery: String, onSearchChange: (String) -> Any?,
    sites: String, onSitesChange: (String) -> Any?, modeLabel: String, onModeSwitch: (Int) -> Any?, triggerEnabled: Boolean,
    onTriggerChange: (Boolean) -> Any?, onTriggerInfo: () -> Any?, onCancel: () -> Any?, onSave: () -> Any?, accentColor: Int,
    selectedColor: Int, selectedCount: Int, siteCount: Int, hazeState: HazeState?, appList: Any,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) = composeIn(composer) {
    AppSelectionDialog(
      { onDismiss() }, currentTab, { onTabChange(it) }, searchQuery, { onSearchChange(it) }, sites, { onSitesChange(it) },
      modeLabel, { onModeSwitch(it) }, triggerEnabled, { onTriggerChange(it) }, { onTriggerInfo() }, { onCancel() },
      { onSave() }, accentColor, selectedColor, selectedCount, siteCount, hazeState,
    ) {
      // Calls appList as a function of the composer and a change flag of 0, using the composer
      // current inside the dialog, the same way composeIn runs whole content.
      @Suppress("UNCHECKED_CAST")
      (appList as (Composer, Int) -> Any?)(currentComposer, 0)
    }
  }
}
