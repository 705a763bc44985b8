package flare.client.app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import flare.client.app.auth.AuthRepository
import flare.client.app.data.SettingsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import unnamed.AdBlockWarningState
import unnamed.CoroutineBlock

/** The main screen's own state: the server's notice, checked once an hour. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /** The latest notice the server gave, null until one came. */
    val serverNotice = MutableStateFlow<AdBlockWarningState?>(null)

    init {
        viewModelScope.launch { CoroutineBlock(application, this@MainViewModel, null, 8).invoke(this) }
    }

    /** Reads the notice to all users from the account service; a new one is shown. */
    suspend fun checkNoticeFromServer(app: Application, settings: SettingsManager) {
        val url = AuthRepository(app).baseUrl().trimEnd('/') + "/api/notice"
        val body = withContext(Dispatchers.IO) {
            OkHttpClient().newCall(Request.Builder().url(url).header("User-Agent", settings.subUserAgent).build()).execute().use {
                if (it.isSuccessful) it.body?.string() else null
            }
        } ?: return
        val data = JSONObject(body).optJSONObject("data") ?: return
        val notice = AdBlockWarningState(
            true, data.optString("title_ru"), data.optString("title_en"), data.optString("body_ru"),
            data.optString("body_en"), data.optString("button_ru"), data.optString("button_en"),
        )
        // A notice once dismissed is not shown again until the server gives another.
        if (serverNotice.value?.copy(visible = true) != notice) serverNotice.value = notice
    }
}
