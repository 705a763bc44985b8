package flare.client.app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The own-server setup wizard's state. */
class WizardViewModel(application: Application) : AndroidViewModel(application)
