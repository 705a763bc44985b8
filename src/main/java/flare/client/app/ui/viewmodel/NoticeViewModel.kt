package flare.client.app.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import unnamed.AdBlockWarningState

/** The server's notice the main screen shows in a dialog. */
class NoticeViewModel : ViewModel() {
    val notice = mutableStateOf(AdBlockWarningState())

    fun dismissNotice() {
        notice.value = notice.value.copy(visible = false)
    }
}
