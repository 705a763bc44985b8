/*
 * Walks through the onboarding steps one at a time inside GlassDialog, holding only the current
 * step itself. The two option values stay with the caller, who gets switch changes back through
 * callbacks and passes the new values in. The step's ordinal picks its title and text, and a when
 * adds that step's controls. Next reports the step being left, then moves to the following enum
 * constant; on SUCCESS a Finish button replaces Next.
 */
package flare.client.app.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import unnamed.LocalAppColors
import unnamed.Strings

object OnboardingDialogKt {
  /**
   * The first start's walk through [OnboardingStep]: permissions (notifications, battery
   * optimisation), the two options the activity keeps (fragmentation and mux), split tunnelling,
   * then [onFinish]. Each Next reports the step left with both options to [onStepDone].
   */
  @Composable
  fun OnboardingDialog(
    onDismiss: () -> Unit, firstOption: Boolean, secondOption: Boolean, onNotifications: () -> Unit,
    onBatteryOptimization: () -> Unit, onFirstOptionChange: (Boolean) -> Unit, onSecondOptionChange: (Boolean) -> Unit,
    onStepDone: (OnboardingStep, Boolean, Boolean) -> Unit, onFinish: () -> Unit, accentColor: Int, hazeState: HazeState?,
  ) {
    val texts = Strings.current()
    val colors = LocalAppColors.current
    // Remembered, so the step survives recomposition but starts again at WELCOME if the dialog
    // leaves the composition.
    var step by remember { mutableStateOf(OnboardingStep.WELCOME) }
    GlassDialog(onDismissRequest = onDismiss, hazeState = hazeState) {
      Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Both string lists are indexed by ordinal, so their order must match OnboardingStep's and
        // each needs an entry for every step.
        DialogTitle(texts.onboardingTitles()[step.ordinal])
        Text(texts.onboardingTexts()[step.ordinal], color = colors.textSecondary, fontSize = 15.sp)
        // Steps without a branch show only the title, the text and the bottom button.
        when (step) {
          OnboardingStep.PERMISSIONS -> {
            DialogButton(texts.notificationsAction(), colors.fieldBackground, colors.textPrimary, onNotifications, Modifier.fillMaxWidth())
            DialogButton(texts.batteryAction(), colors.fieldBackground, colors.textPrimary, onBatteryOptimization, Modifier.fillMaxWidth())
          }
          // The option row reuses the step's title as its label.
          OnboardingStep.FRAGMENTATION -> OptionRow(texts.onboardingTitles()[step.ordinal], firstOption, onFirstOptionChange)
          OnboardingStep.MUX -> OptionRow(texts.onboardingTitles()[step.ordinal], secondOption, onSecondOptionChange)
          else -> {}
        }
        if (step == OnboardingStep.SUCCESS) {
          DialogButton(texts.finish(), Color(accentColor), Color.White, onFinish, Modifier.fillMaxWidth())
        } else {
          DialogButton(texts.next(), Color(accentColor), Color.White, {
            // Reported before step changes, so the caller gets the step being left: leaving
            // FRAGMENTATION with the options true and false sends FRAGMENTATION, true, false.
            onStepDone(step, firstOption, secondOption)
            // Every step other than SUCCESS needs a following constant, because ordinal plus one
            // indexes values().
            step = OnboardingStep.values()[step.ordinal + 1]
          }, Modifier.fillMaxWidth())
        }
      }
    }
  }

  /**
   * The label takes the spare width and the switch sits at the end; checked comes from the caller,
   * so the switch only moves once the caller passes back the new value.
   */
  @Composable
  private fun OptionRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      Text(label, color = LocalAppColors.current.textPrimary, fontSize = 15.sp, modifier = Modifier.weight(1f))
      Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
  }

  /** The dialog as the lowered main screen calls it, with its composer. */
  fun OnboardingDialog(
    onDismiss: () -> Any?, firstOption: Boolean, secondOption: Boolean, onNotifications: () -> Any?,
    onBatteryOptimization: () -> Any?, onFirstOptionChange: (Boolean) -> Any?, onSecondOptionChange: (Boolean) -> Any?,
    onStepDone: (OnboardingStep, Boolean, Boolean) -> Any?, onFinish: () -> Any?, accentColor: Int, hazeState: HazeState?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) = composeIn(composer) {
    OnboardingDialog(
      { onDismiss() }, firstOption, secondOption, { onNotifications() }, { onBatteryOptimization() },
      { onFirstOptionChange(it) }, { onSecondOptionChange(it) }, { s, a, b -> onStepDone(s, a, b) }, { onFinish() },
      accentColor, hazeState,
    )
  }
}
