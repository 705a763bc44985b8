package flare.client.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConnectionState

/** The VPN connection's state. */
class VpnViewModel(application: Application) : AndroidViewModel(application) {
    val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)

    /** Connects once the VPN permission is given (the connect job, J19, fills this in). */
    fun startVpnFromUi() = Unit

    /** Restarts the best-profile job after its setting changed (the ping jobs, J18, fill this in). */
    fun startBestProfileJob() = Unit
}
