package flare.client.app.ui

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import unnamed.Tariff

/** The own-server setup wizard's state. */
class WizardViewModel(application: Application) : AndroidViewModel(application) {
    /** The step shown on the wizard page; the main screen hides its bar on some of them. */
    var composeWizardStep by mutableStateOf(WizardStep.START)

    var composeSshIp by mutableStateOf("")
    var composeSshUsername by mutableStateOf("")
    var composeSshPassword by mutableStateOf("")

    /** Whether the SSH form holds what a connection needs: address, user name and password. */
    fun isSshConfigValid(): Boolean = composeSshIp.isNotBlank() && composeSshUsername.isNotBlank() && composeSshPassword.isNotBlank()

    var composeXrayPort by mutableStateOf("")

    /** Whether the proxy form holds a port number. */
    fun isXrayConfigValid(): Boolean = composeXrayPort.toIntOrNull() in 1..65535

    /** The server setup's progress, 0 to 100. */
    var composeSetupProgress by mutableStateOf(0.0f)

    var composeSelectedTariff by mutableStateOf<Tariff?>(null)
}

/** The wizard's steps, in order. */
enum class WizardStep { START, SSH_CONFIG, PROTOCOL, XRAY_CONFIG, SETUP_PROGRESS, SETUP_SUCCESS, TARIFF, PAYMENT, ERROR }
