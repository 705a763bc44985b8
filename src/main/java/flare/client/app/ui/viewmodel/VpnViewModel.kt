package flare.client.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The VPN connection's state. */
class VpnViewModel(application: Application) : AndroidViewModel(application)
