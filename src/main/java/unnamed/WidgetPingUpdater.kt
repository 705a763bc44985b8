package unnamed

import android.content.Context
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.widget.FlareWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pings the widget's profile and stores the result in the settings
 * ("--" when there is no profile), refreshing the widget after each change.
 */
class WidgetPingUpdater(
    private val context: Context
) {
    suspend fun update() {
        val prefs = SettingsManager(context)
        val db = AppDatabase.getInstance(context)

        // The database read runs on the IO dispatcher, off the caller's thread.
        val profile = withContext(Dispatchers.IO) {
            loadWidgetProfile(db)
        }
        
        if (profile == null) {
            // "--" with id -1 marks that there is no profile; the widget refresh clears any old
            // ping.
            prefs.lastWidgetPing = "--"
            prefs.lastWidgetPingProfileId = -1L
            FlareWidgetProvider.updateAllWidgets(context)
            return
        }
        
        // Placeholder while the ping runs
        prefs.lastWidgetPing = "..."
        prefs.lastWidgetPingProfileId = profile.id
        FlareWidgetProvider.updateAllWidgets(context)

        // A ping type containing "via" selects the ping through the proxy.
        val viaProxy = prefs.pingType.contains("via")
        val pingResult = withContext(Dispatchers.IO) {
            PingWork(viaProxy, context, profile, prefs)()
        }
        
        // A non-negative first value is the latency, for example 42 becomes "42 ms". A negative
        // one shows the message, or "Error" when it is null.
        val result = if (pingResult.first >= 0) "${pingResult.first} ms" else (pingResult.second ?: "Error")
        
        prefs.lastWidgetPing = result
        prefs.lastWidgetPingProfileId = profile.id
        
        // Update widget to show any error or clean result
        FlareWidgetProvider.updateAllWidgets(context)
    }
}
