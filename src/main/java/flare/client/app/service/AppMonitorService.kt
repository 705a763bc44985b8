package flare.client.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Watches the app in the foreground for the app trigger; started by FlareApplication when it is on. */
class AppMonitorService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
