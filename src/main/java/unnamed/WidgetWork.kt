package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.singbox.SingBoxManager
import flare.client.app.widget.FlareWidgetProvider
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** The profile the widget shows and connects with: the selected one. */
fun loadWidgetProfile(db: AppDatabase): ProfileEntity? = db.profileDao().getActiveProfile()

/** Redraws widgets [ids] (launched in the provider's scope). */
@Suppress("UNCHECKED_CAST")
fun WidgetUpdate(context: Context, ids: IntArray, manager: AppWidgetManager, continuation: Continuation<*>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { FlareWidgetProvider.updateWidgets(context, manager, ids) }
    return block as Function2<*, *, *>
}

/**
 * One ping of [profile]: through the running core's Clash API when [viaProxy] (the delay of the
 * proxy outbound fetching the test URL), else a direct connect to its server. The latency in ms
 * with no message, or -1 and the reason.
 */
class PingWork(private val viaProxy: Boolean, private val context: Context, private val profile: ProfileEntity, private val settings: SettingsManager) {
    operator fun invoke(): kotlin.Pair<Long, String?> {
        if (!viaProxy) {
            val (latency, message) = PingRepository.ping(profile, settings.pingTestUrl, settings.pingTimeout)
            return if (latency >= 0) latency to null else -1L to message
        }
        val timeout = settings.pingTimeout
        val client = OkHttpClient.Builder().connectTimeout(timeout.toLong() + 1000, TimeUnit.MILLISECONDS)
            .readTimeout(timeout.toLong() + 1000, TimeUnit.MILLISECONDS).build()
        val url = "http://127.0.0.1:9092/proxies/" + URLEncoder.encode(SingBoxManager.primaryProxyTag, "UTF-8") +
            "/delay?url=" + URLEncoder.encode(settings.pingTestUrl, "UTF-8") + "&timeout=" + timeout
        return try {
            client.newCall(Request.Builder().url(url).header("Authorization", "Bearer " + SingBoxManager.clashSecret).build()).execute().use {
                val delay = JSONObject(it.body?.string() ?: "").optLong("delay", -1L)
                if (it.isSuccessful && delay >= 0) delay to null else -1L to "Timeout"
            }
        } catch (e: Exception) {
            -1L to (e.message ?: e.javaClass.simpleName)
        }
    }
}
