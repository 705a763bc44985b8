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
        get() = prefs.getBoolean("telemetry_enabled", true)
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

    /** "auto" follows the system language. */
    var appLanguage: String
        get() = prefs.getString("app_language", null) ?: "auto"
        set(value) = prefs.edit().putString("app_language", value).apply()

    var fontFamily: String
        get() = prefs.getString("font_family", null) ?: "geologica"
        set(value) = prefs.edit().putString("font_family", value).apply()

    var isStatusNotificationEnabled: Boolean
        get() = prefs.getBoolean("status_notification_enabled", true)
        set(value) = prefs.edit().putBoolean("status_notification_enabled", value).apply()

    var isOnboardingCompleted: Boolean
        get() = prefs.getBoolean("onboarding_completed", false)
        set(value) = prefs.edit().putBoolean("onboarding_completed", value).apply()

    // Subscriptions: the User-Agent sent when fetching them, and the fetch timeout in seconds.
    var subUserAgent: String
        get() = prefs.getString("sub_user_agent", null) ?: "FlareVPN"
        set(value) = prefs.edit().putString("sub_user_agent", value).apply()

    var subUpdateTimeout: Int
        get() = prefs.getInt("sub_update_timeout", 10)
        set(value) = prefs.edit().putInt("sub_update_timeout", value).apply()

    /** When all subscriptions were last refreshed, in epoch milliseconds. */
    fun getLastSubUpdateTime(): Long = prefs.getLong("last_sub_update_time", 0L)

    fun setLastSubUpdateTime(time: Long) = prefs.edit().putLong("last_sub_update_time", time).apply()

    // Ping: the URL fetched through a profile, the timeout in milliseconds, the kind ("tcp" or
    // "via_proxy") and how results are shown.
    var pingTestUrl: String
        get() = prefs.getString("ping_test_url", null) ?: "https://www.gstatic.com/generate_204"
        set(value) = prefs.edit().putString("ping_test_url", value).apply()

    var pingTimeout: Int
        get() = prefs.getInt("ping_timeout", 5000)
        set(value) = prefs.edit().putInt("ping_timeout", value).apply()

    var pingType: String
        get() = prefs.getString("ping_type", null) ?: "tcp"
        set(value) = prefs.edit().putString("ping_type", value).apply()

    var pingStyle: String
        get() = prefs.getString("ping_style", null) ?: "ms"
        set(value) = prefs.edit().putString("ping_style", value).apply()

    var lastWidgetPing: String
        get() = prefs.getString("last_widget_ping", null) ?: "--"
        set(value) = prefs.edit().putString("last_widget_ping", value).apply()

    var lastWidgetPingProfileId: Long
        get() = prefs.getLong("last_widget_ping_profile_id", -1L)
        set(value) = prefs.edit().putLong("last_widget_ping_profile_id", value).apply()

    // The core: TUN MTU and stack, log level, multiplexing, fragmentation and packet encoding.
    var mtu: String
        get() = prefs.getString("mtu", null) ?: "1500"
        set(value) = prefs.edit().putString("mtu", value).apply()

    var tunStack: String
        get() = prefs.getString("tun_stack", null) ?: "mixed"
        set(value) = prefs.edit().putString("tun_stack", value).apply()

    var coreLogLevel: String
        get() = prefs.getString("core_log_level", null) ?: "warn"
        set(value) = prefs.edit().putString("core_log_level", value).apply()

    var isMuxEnabled: Boolean
        get() = prefs.getBoolean("mux_enabled", false)
        set(value) = prefs.edit().putBoolean("mux_enabled", value).apply()

    var muxProtocol: String
        get() = prefs.getString("mux_protocol", null) ?: "h2mux"
        set(value) = prefs.edit().putString("mux_protocol", value).apply()

    var muxPadding: Boolean
        get() = prefs.getBoolean("mux_padding", false)
        set(value) = prefs.edit().putBoolean("mux_padding", value).apply()

    var isFragmentationEnabled: Boolean
        get() = prefs.getBoolean("fragmentation_enabled", false)
        set(value) = prefs.edit().putBoolean("fragmentation_enabled", value).apply()

    var packetType: String
        get() = prefs.getString("packet_type", null) ?: "xudp"
        set(value) = prefs.edit().putString("packet_type", value).apply()

    /** The ids of the profiles chained before the selected one, comma-separated ("3,7"). */
    fun setChainedProfileIdsString(ids: String) = prefs.edit().putString("chained_profile_ids", ids).apply()

    val chainedProfileIds: List<Long>
        get() = prefs.getString("chained_profile_ids", null).orEmpty().split(",").mapNotNull { it.trim().toLongOrNull() }

    var isBestProfileOnlyIfConnected: Boolean
        get() = prefs.getBoolean("best_profile_only_if_connected", false)
        set(value) = prefs.edit().putBoolean("best_profile_only_if_connected", value).apply()

    /** "daily", "weekly" or "monthly". */
    var updateCheckFrequency: String
        get() = prefs.getString("update_check_frequency", null) ?: "weekly"
        set(value) = prefs.edit().putString("update_check_frequency", value).apply()

    /** Where the background photos come from: a random one per topic and seed. */
    var photoServiceUrl: String
        get() = prefs.getString("photo_service_url", null) ?: "https://loremflickr.com"
        set(value) = prefs.edit().putString("photo_service_url", value).apply()

    var photoSeed: String
        get() = prefs.getString("photo_seed", null) ?: ""
        set(value) = prefs.edit().putString("photo_seed", value).apply()

    // The home screen's background: its kind ("gradient" or "photo"), whether the gradient moves
    // and how fast.
    var backgroundType: String
        get() = prefs.getString("background_type", null) ?: "gradient"
        set(value) = prefs.edit().putString("background_type", value).apply()

    var isAnimationEnabled: Boolean
        get() = prefs.getBoolean("animation_enabled", true)
        set(value) = prefs.edit().putBoolean("animation_enabled", value).apply()

    /** Whether glass panels blur what is behind them. */
    var isGlassEnabled: Boolean
        get() = prefs.getBoolean("glass_enabled", true)
        set(value) = prefs.edit().putBoolean("glass_enabled", value).apply()

    var gradientSpeed: Float
        get() = prefs.getFloat("gradient_speed", 1f)
        set(value) = prefs.edit().putFloat("gradient_speed", value).apply()

    // Custom accent colours, named by a key; when off, the built-in cyan is used.
    var isCustomColorEnabled: Boolean
        get() = prefs.getBoolean("custom_color_enabled", false)
        set(value) = prefs.edit().putBoolean("custom_color_enabled", value).apply()

    var accentColorKey: String
        get() = prefs.getString("accent_color_key", null) ?: "cyan"
        set(value) = prefs.edit().putString("accent_color_key", value).apply()

    // Split tunnelling: the chosen apps and sites, each list a "whitelist" or a "blacklist".
    var splitTunnelingApps: Set<String>
        get() = prefs.getStringSet("split_tunneling_apps", null) ?: emptySet()
        set(value) = prefs.edit().putStringSet("split_tunneling_apps", value).apply()

    var splitTunnelingSites: Set<String>
        get() = prefs.getStringSet("split_tunneling_sites", null) ?: emptySet()
        set(value) = prefs.edit().putStringSet("split_tunneling_sites", value).apply()

    var splitTunnelingModeApps: String
        get() = prefs.getString("split_tunneling_mode_apps", null) ?: "blacklist"
        set(value) = prefs.edit().putString("split_tunneling_mode_apps", value).apply()

    var splitTunnelingModeSites: String
        get() = prefs.getString("split_tunneling_mode_sites", null) ?: "blacklist"
        set(value) = prefs.edit().putString("split_tunneling_mode_sites", value).apply()

    /** Where the routing rule sets' geo files come from ({url}/{file name}). */
    var geoFilesUrl: String
        get() = prefs.getString("geo_files_url", null) ?: "https://rules.client-app.example/rule-set"
        set(value) = prefs.edit().putString("geo_files_url", value).apply()

    /** The routing rule sets' state: a JSON object of tag -> {enabled, mode, updated_at}. */
    var routingRules: String
        get() = prefs.getString("routing_rules", null) ?: "{}"
        set(value) = prefs.edit().putString("routing_rules", value).apply()

    var isBypassLanEnabled: Boolean
        get() = prefs.getBoolean("bypass_lan", true)
        set(value) = prefs.edit().putBoolean("bypass_lan", value).apply()

    var isBlockAdsEnabled: Boolean
        get() = prefs.getBoolean("block_ads", false)
        set(value) = prefs.edit().putBoolean("block_ads", value).apply()
}
