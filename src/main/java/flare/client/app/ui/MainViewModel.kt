package flare.client.app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The main screen's own state. */
class MainViewModel(application: Application) : AndroidViewModel(application)
