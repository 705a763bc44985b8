package flare.client.app.data

import android.content.Context

/** The app's settings, kept in the private preferences file "flare_settings". */
class SettingsManager(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("flare_settings", Context.MODE_PRIVATE)

    /** 0 follows the system, 1 is light, 2 is dark. */
    var themeMode: Int
        get() = prefs.getInt("theme_mode", 0)
        set(value) = prefs.edit().putInt("theme_mode", value).apply()

    var isTelemetryEnabled: Boolean
        get() = prefs.getBoolean("telemetry_enabled", false)
        set(value) = prefs.edit().putBoolean("telemetry_enabled", value).apply()

    /** Where the telemetry report goes. */
    var telemetryUrl: String
        get() = prefs.getString("telemetry_url", null) ?: "https://metrics.client-app.example:7481"
        set(value) = prefs.edit().putString("telemetry_url", value).apply()

    /** When the last telemetry report was sent, in epoch milliseconds. */
    var lastTelemetryAt: Long
        get() = prefs.getLong("last_telemetry_at", 0L)
        set(value) = prefs.edit().putLong("last_telemetry_at", value).apply()

    var isAppTriggerEnabled: Boolean
        get() = prefs.getBoolean("app_trigger_enabled", false)
        set(value) = prefs.edit().putBoolean("app_trigger_enabled", value).apply()
}
