/*
 * Builds a JSON report of the device's hardware id, device label, platform and a fixed app
 * version, and posts it to the telemetry URL from the settings. The time of the report is stored
 * only when the server answers successfully.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import flare.client.app.auth.Hwid
import flare.client.app.data.SettingsManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Body of the "telemetry" thread: sends one report of this device and app, and stores when. */
class TelemetryThread(private val kind: Int, private val context: Context, private val settings: SettingsManager) : Runnable {
    /**
     * The network call is blocking, so run has to execute off the main thread.
     */
    override fun run() {
        val report = mapOf(
            "hwid" to Hwid.INSTANCE.get(context),
            "device_model" to Hwid.INSTANCE.deviceLabel(),
            "platform" to "android",
            "app_version" to "1.3.3",
        )
        // The report map is serialised with Gson and sent as a UTF-8 JSON body.
        val request = Request.Builder().url(settings.telemetryUrl)
            .post(Gson().toJson(report).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // A failed or non-successful call leaves lastTelemetryAt unchanged. use closes the
        // response on every path.
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) settings.lastTelemetryAt = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so a failed report never reaches whoever runs
            // the thread.
            Log.w("FlareApplication", "Telemetry report failed: " + e.message)
        }
    }
}
