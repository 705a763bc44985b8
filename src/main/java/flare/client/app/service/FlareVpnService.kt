/*
 * Runs the VPN core on START and STOP intents. start reports CONNECTING, then CONNECTED once the
 * core starts; if the core throws, start stops the core, reports DISCONNECTED and stops the
 * service. stop reports DISCONNECTING and DISCONNECTED around stopping the core, then removes the
 * foreground notification and ends the service. A revoked VPN, and a destroy while the core runs,
 * take the same path. Every state passes through report.
 */
package flare.client.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.util.Log
import flare.client.app.data.SettingsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import standin.SingBoxCore
import unnamed.ConnectionState

/**
 * The VPN: START_VPN (with the config and the profile's name) starts the core with that config,
 * STOP_VPN stops it. Each change of the connection goes out on [status], and to the status
 * notification while that is enabled.
 */
class FlareVpnService : VpnService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start(intent.getStringExtra(EXTRA_CONFIG).orEmpty(), intent.getStringExtra(EXTRA_PROFILE_NAME).orEmpty())
            ACTION_STOP -> stop()
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    private fun start(configJson: String, profileName: String) {
        report(ConnectionState.CONNECTING, profileName)
        try {
            SingBoxCore.start(configJson)
            report(ConnectionState.CONNECTED, profileName)
        } catch (e: Exception) {
            Log.e("FlareVpnService", "The core did not start", e)
            SingBoxCore.stop()
            report(ConnectionState.DISCONNECTED, profileName)
            stopSelf()
        }
    }

    private fun stop() {
        report(ConnectionState.DISCONNECTING, "")
        SingBoxCore.stop()
        report(ConnectionState.DISCONNECTED, "")
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onRevoke() = stop()

    override fun onDestroy() {
        // Stopping, with its two reports, happens only while SingBoxCore.running is non-null.
        if (SingBoxCore.running != null) stop()
        super.onDestroy()
    }

    private fun report(state: ConnectionState, profileName: String) {
        _status.tryEmit(state)
        // Every state is emitted first, but only CONNECTED, with the setting on, goes on to the
        // notification.
        if (state != ConnectionState.CONNECTED || !SettingsManager(this).isStatusNotificationEnabled) return
        val manager = getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists leaves it as it is, so this can run on each
        // connect.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "VPN status", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle("FlareVPN")
            .setContentText("Connected: $profileName")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        const val ACTION_START = "flare.client.app.START_VPN"
        const val ACTION_STOP = "flare.client.app.STOP_VPN"
        const val EXTRA_CONFIG = "flare.client.app.CONFIG_JSON"
        const val EXTRA_PROFILE_NAME = "flare.client.app.PROFILE_NAME"
        private const val CHANNEL = "vpn_status"
        private const val NOTIFICATION_ID = 1

        /**
         * replay = 1 keeps the last state for new collectors, and AppMonitorService reads it from
         * replayCache. The extra buffer lets tryEmit queue states for slow collectors instead of
         * failing at once.
         */
        private val _status = MutableSharedFlow<ConnectionState>(replay = 1, extraBufferCapacity = 16)

        /** The connection's state as the service reports it. */
        val status: SharedFlow<ConnectionState> = _status
    }
}
