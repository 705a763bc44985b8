package flare.client.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConnectionState

/** The VPN connection's state. */
class VpnViewModel(application: Application) : AndroidViewModel(application) {
    val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
}
