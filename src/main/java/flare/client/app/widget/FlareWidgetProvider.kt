/*
 * Keeps the home-screen widget up to date and handles its two buttons. onUpdate redraws through
 * updateWidgets on a main-thread scope. Button taps come back as broadcasts to this same class
 * carrying ACTION_CONNECT or ACTION_PING, and onReceive routes them to WidgetConnectAction or
 * WidgetPingUpdater. updateAllWidgets lets other code force a redraw by sending the standard
 * update broadcast with every placed widget's id, which then arrives at onUpdate.
 */
package flare.client.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import flare.client.app.R
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WidgetConnectAction
import unnamed.WidgetPingUpdater
import unnamed.loadWidgetProfile

/** The home-screen widget: the selected profile, its last ping, and connect and ping buttons. */
class FlareWidgetProvider : AppWidgetProvider() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others started on this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Launched because updateWidgets suspends while it reads the database on the IO
        // dispatcher.
        scope.launch { updateWidgets(context, appWidgetManager, appWidgetIds) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Called first so AppWidgetProvider can route its standard actions, such as the update
        // broadcast, to onUpdate; the two custom actions fall through to the when below.
        super.onReceive(context, intent)
        // The application context is used for the work launched below, which can run after this
        // onReceive call returns.
        val app = context.applicationContext
        when (intent.action) {
            ACTION_CONNECT -> {
                val manager = AppWidgetManager.getInstance(app)
                scope.launch { WidgetConnectAction(app, SettingsManager(app), this@FlareWidgetProvider, manager, ComponentName(app, FlareWidgetProvider::class.java)) }
            }
            ACTION_PING -> scope.launch { WidgetPingUpdater(app).update() }
        }
    }

    companion object {
        /**
         * These action strings are set on the button PendingIntents and matched in onReceive, so
         * both places must use the same constants.
         */
        const val ACTION_CONNECT = "flare.client.app.widget.CONNECT"
        const val ACTION_PING = "flare.client.app.widget.PING"

        /** Asks every placed widget to redraw (the selected profile or its ping changed). */
        @JvmStatic
        fun updateAllWidgets(context: Context) {
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, FlareWidgetProvider::class.java))
            // When no widget is placed there is nothing to redraw, so no broadcast is sent.
            if (ids.isEmpty()) return
            // An explicit intent to this class with the standard update action and the widget ids;
            // the base onReceive turns it into onUpdate for those ids.
            context.sendBroadcast(
                Intent(context, FlareWidgetProvider::class.java)
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
            )
        }

        /** Draws widgets [ids]: the selected profile's name, the last widget ping when it was of that profile. */
        suspend fun updateWidgets(context: Context, manager: AppWidgetManager, ids: IntArray) {
            val profile = withContext(Dispatchers.IO) { loadWidgetProfile(AppDatabase.getInstance(context)) }
            val settings = SettingsManager(context)
            val views = RemoteViews(context.packageName, R.layout.widget_flare)
            views.setTextViewText(R.id.widget_profile_name, profile?.name ?: "--")
            // The saved ping is shown only when it belongs to the profile now selected. For
            // example, if the ping was saved for profile 5 and profile 7 is now selected, the
            // field is left empty.
            views.setTextViewText(R.id.widget_ping, if (profile != null && settings.lastWidgetPingProfileId == profile.id) settings.lastWidgetPing else "")
            views.setOnClickPendingIntent(R.id.widget_connect, broadcast(context, ACTION_CONNECT, 1))
            views.setOnClickPendingIntent(R.id.widget_ping_button, broadcast(context, ACTION_PING, 2))
            // One RemoteViews is applied to every id, so all placed widgets show the same profile
            // and ping.
            manager.updateAppWidget(ids, views)
        }

        /**
         * FLAG_UPDATE_CURRENT refreshes any matching PendingIntent that already exists, and
         * Android 12 and later require a mutability flag, here FLAG_IMMUTABLE.
         */
        private fun broadcast(context: Context, action: String, code: Int) = PendingIntent.getBroadcast(
            context, code, Intent(context, FlareWidgetProvider::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
