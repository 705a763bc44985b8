package flare.client.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The routing rule sets' state. */
class RoutingViewModel(application: Application) : AndroidViewModel(application)
