package flare.client.app.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.singbox.SingBoxManager
import unnamed.ConnectionState

/**
 * The app trigger: watches the app in the foreground (usage stats, every two seconds) and, when one
 * of the split-tunnelling apps comes to the foreground while the VPN is not on, starts the VPN with
 * the active profile. Started by FlareApplication when it is on, and by the split-tunnelling dialog.
 */
class AppMonitorService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private var lastForeground: String? = null
    private val poll = object : Runnable {
        override fun run() {
            check()
            handler.postDelayed(this, 2_000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.removeCallbacks(poll)
        handler.post(poll)
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(poll)
        super.onDestroy()
    }

    private fun check() {
        val usage = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = usage.queryEvents(now - 10_000, now) ?: return
        val event = UsageEvents.Event()
        var foreground: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) foreground = event.packageName
        }
        if (foreground == null || foreground == lastForeground) return
        lastForeground = foreground
        val settings = SettingsManager(this)
        val state = FlareVpnService.status.replayCache.lastOrNull()
        if (foreground !in settings.splitTunnelingApps || state == ConnectionState.CONNECTED || state == ConnectionState.CONNECTING) return
        Thread {
            val profile = AppDatabase.getInstance(this).profileDao().getActiveProfile() ?: return@Thread
            startService(Intent(this, FlareVpnService::class.java).setAction(FlareVpnService.ACTION_START)
                .putExtra(FlareVpnService.EXTRA_CONFIG, SingBoxManager.prepareConfigWithChaining(this, profile.configJson, settings))
                .putExtra(FlareVpnService.EXTRA_PROFILE_NAME, profile.name))
        }.start()
    }
}
