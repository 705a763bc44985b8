/*
 * Renders the own-server wizard as one scrolling column whose contents follow the view model's
 * current step. Every field, card and button writes straight back into WizardViewModel's compose
 * properties, and the next composition reads them again to pick what to draw. A stepper above the
 * content marks progress through an index derived from the step. The private helpers at the bottom
 * wrap plain Kotlin lambdas into the callback types the step composables accept, and adapter hands
 * them the current composer.
 */
package flare.client.app.ui.components.servers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.R
import flare.client.app.ui.WizardStep
import flare.client.app.ui.WizardViewModel
import flare.client.app.ui.components.FlareButtonsKt
import unnamed.AppStrings
import unnamed.ComposeFunction0
import unnamed.ComposeFunction1
import unnamed.ComposerAdapter
import unnamed.KotlinTypes
import unnamed.LocalAppColors
import unnamed.ProxyProtocol
import unnamed.Tariff
import unnamed.ix0

/**
 * The home pager's third page: the own-server setup wizard. [WizardStepper] over the step that
 * [WizardViewModel.composeWizardStep] holds: the SSH form, the protocol, its settings, the setup's
 * progress (or its error), success and the plan; in the [accent] colour (ARGB).
 */
@Composable
fun ServerWizard(wizard: WizardViewModel, accent: Int, hazeState: HazeState) {
    val strings = AppStrings.current()
    // Color(Int) reads accent as ARGB; its packed value is passed on as a Long, the form every
    // step composable here takes for the accent.
    val accentColor = androidx.compose.ui.graphics.Color(accent).value.toLong()
    val colors = LocalAppColors.current
    // Read once, so the stepper index and the branch drawn below always agree within one
    // composition.
    val step = wizard.composeWizardStep
    Column(
        Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // START gets -1, which hides the stepper. SETUP_PROGRESS and ERROR share index 3, so a
        // failed setup stays on the progress mark. SETUP_SUCCESS, TARIFF, PAYMENT and any other
        // step fall to 4; for example PAYMENT gives 4.
        val stepperIndex = when (step) {
            WizardStep.START -> -1
            WizardStep.SSH_CONFIG -> 0
            WizardStep.PROTOCOL -> 1
            WizardStep.XRAY_CONFIG -> 2
            WizardStep.SETUP_PROGRESS, WizardStep.ERROR -> 3
            else -> 4
        }
        if (stepperIndex >= 0) WizardStepperKt.WizardStepper(stepperIndex, strings.wizardSteps(), accentColor, null, adapter(), 0, 8)
        when (step) {
            WizardStep.START -> {
                Text(strings.wizardStartTitle(), color = colors.textPrimary, fontSize = 22.sp)
                Text(strings.wizardStartText(), color = colors.textSecondary, fontSize = 15.sp)
                // The start button is always enabled and only moves the wizard to the SSH form.
                NextButton(strings.wizardStartButton(), accentColor, true) { wizard.composeWizardStep = WizardStep.SSH_CONFIG }
            }
            WizardStep.SSH_CONFIG -> {
                // Each value is paired with a field callback that writes the edited text back to
                // the same view model property; the click {} argument does nothing.
                SshConfigStepKt.SshConfigStep(
                    wizard.composeSshName, field { wizard.composeSshName = it }, wizard.composeSshIp, field { wizard.composeSshIp = it },
                    wizard.composeSshPort, field { wizard.composeSshPort = it }, wizard.composeSshUsername, field { wizard.composeSshUsername = it },
                    wizard.composeSshPassword, field { wizard.composeSshPassword = it }, click {}, hazeState, accentColor, adapter(), 0, 0,
                )
                // Until isSshConfigValid() holds, the wizard cannot move forward from the SSH
                // form.
                NextButton(strings.next(), accentColor, wizard.isSshConfigValid()) { wizard.composeWizardStep = WizardStep.PROTOCOL }
            }
            WizardStep.PROTOCOL -> {
                Text(strings.protocolTitle(), color = colors.textPrimary, fontSize = 15.sp)
                // Every ProxyProtocol entry needs a title here, because getValue throws
                // NoSuchElementException for a missing key.
                val titles = mapOf(ProxyProtocol.VLESS to strings.xrayTitle(), ProxyProtocol.HYSTERIA2 to strings.hysteriaTitle(),
                    ProxyProtocol.SHADOWSOCKS to strings.shadowsocksTitle(), ProxyProtocol.WIREGUARD to strings.wireGuardTitle())
                // One card per protocol, marked selected when it equals composeProtocol; the two
                // empty strings leave the card's other texts blank.
                ProxyProtocol.entries.forEach { protocol ->
                    TariffCardKt.TariffCard(titles.getValue(protocol), "", "", wizard.composeProtocol == protocol, accentColor,
                        click { wizard.composeProtocol = protocol }, adapter(), 0)
                }
                // Always enabled, so the wizard moves on with whatever protocol composeProtocol
                // currently holds.
                NextButton(strings.next(), accentColor, true) { wizard.composeWizardStep = WizardStep.XRAY_CONFIG }
            }
            WizardStep.XRAY_CONFIG -> {
                // Shadowsocks and WireGuard get their own forms; VLESS, Hysteria2 and any other
                // protocol share XrayConfigStep, which is given the protocol. All three forms edit
                // the same composeXrayPort.
                when (wizard.composeProtocol) {
                    ProxyProtocol.SHADOWSOCKS -> ProxyConfigStepsKt.ShadowsocksConfigStep(wizard.composeXrayPort,
                        field { wizard.composeXrayPort = it }, wizard.composeShadowsocksAddress, field { wizard.composeShadowsocksAddress = it },
                        accentColor, adapter(), 0)
                    ProxyProtocol.WIREGUARD -> ProxyConfigStepsKt.WireGuardConfigStep(wizard.composeXrayPort,
                        field { wizard.composeXrayPort = it }, accentColor, adapter(), 0)
                    else -> ProxyConfigStepsKt.XrayConfigStep(wizard.composeProtocol, wizard.composeXrayPort,
                        field { wizard.composeXrayPort = it }, wizard.composeXrayUuid, field { wizard.composeXrayUuid = it },
                        wizard.composeHysteriaKey, field { wizard.composeHysteriaKey = it }, wizard.composePortHopping,
                        toggle { wizard.composePortHopping = it == true }, wizard.composePortRange, field { wizard.composePortRange = it },
                        accentColor, adapter(), 0, 0)
                }
                // Next does not set the step itself; it calls wizard.startSetup().
                NextButton(strings.next(), accentColor, wizard.isXrayConfigValid()) { wizard.startSetup() }
            }
            WizardStep.SETUP_PROGRESS, WizardStep.ERROR -> {
                // The back callback returns the wizard to the SSH form, so the connection details
                // can be corrected before another attempt.
                SetupProgressStepKt.SetupProgressStep(strings.progressStepLabel(), wizard.composeSetupProgress, wizard.composeSetupError,
                    accentColor, back { wizard.composeWizardStep = WizardStep.SSH_CONFIG }, adapter(), 0)
                // The error title and message appear under the progress only while
                // composeSetupError is non-null; during a running setup with no error nothing
                // extra is drawn.
                wizard.composeSetupError?.let {
                    Text(strings.setupErrorTitle(), color = colors.error, fontSize = 15.sp)
                    Text(it, color = colors.textSecondary, fontSize = 14.sp)
                }
            }
            // The success step's callback moves the wizard on to the plan choice.
            WizardStep.SETUP_SUCCESS ->
                SetupSuccessStepKt.SetupSuccessStep(back { wizard.composeWizardStep = WizardStep.TARIFF }, accentColor, adapter(), 0)
            // TARIFF and PAYMENT share the plan page; the only difference shown here is the
            // payment-failed line.
            WizardStep.TARIFF, WizardStep.PAYMENT -> {
                Text(strings.planTitle(), color = colors.textPrimary, fontSize = 15.sp)
                // Each plan's strings come as a triple whose three parts fill the card's title and
                // two text lines.
                listOf(Tariff.FREE to strings.planFree(), Tariff.PAID to strings.planPaid()).forEach { (tariff, text) ->
                    TariffCardKt.TariffCard(text.first, text.second, text.third, wizard.composeSelectedTariff == tariff, accentColor,
                        click { wizard.composeSelectedTariff = tariff }, adapter(), 0)
                }
                if (wizard.composePaymentFailed) Text(strings.paymentFailed(), color = colors.error, fontSize = 14.sp)
                // Finish stays disabled until a tariff is picked, then hands the choice to
                // choosePlan().
                NextButton(strings.finish(), accentColor, wizard.composeSelectedTariff != null) { wizard.choosePlan() }
            }
        }
    }
}

/** The wizard's forward button (FlareButton, which disappears while not [enabled]). */
@Composable
private fun NextButton(text: String, accentColor: Long, enabled: Boolean, onClick: () -> Unit) =
    FlareButtonsKt.FlareButton(text, back(onClick), null, accentColor, R.drawable.ic_arrow_right, enabled, adapter(), 0, 4)

/**
 * Wraps the composer of the calling composition, so it must be called from composable code, as
 * every caller here does.
 */
@Composable
private fun adapter() = ComposerAdapter.wrap(currentComposer)

/** A form field's change callback, as the steps take it. */
private fun field(set: (String) -> Unit) = object : ComposeFunction0, ix0 {
    // The incoming value is cast to String, so a value of any other type throws
    // ClassCastException; Unit is returned to satisfy the interface.
    override fun invoke(p1: Any?): Any? { set(p1 as String); return kotlin.Unit }
}

/** The port-hopping switch's change callback. */
private fun toggle(set: (Any?) -> Unit) = object : ComposeFunction0, ix0 {
    // The raw value is passed on untouched; the caller turns it into a Boolean with == true, so
    // null or a non-Boolean becomes false.
    override fun invoke(p1: Any?): Any? { set(p1); return kotlin.Unit }
}

private fun click(action: () -> Unit) = object : ComposeFunction1 {
    // A no-argument callback for card and form clicks; it runs the action and returns Unit.
    override fun invoke(): Any? { action(); return kotlin.Unit }
}

private fun back(action: () -> Unit) = object : KotlinTypes.Function0 {
    // NextButton reuses this wrapper for its onClick, since FlareButton takes the same
    // KotlinTypes.Function0 type as the back callbacks.
    override fun invoke(): Any? { action(); return kotlin.Unit }
}
