/*
 * Starts the VPN service for the active profile, or refreshes the widgets when there is none. The
 * active profile is loaded through gn1.l0 with d70.a. Without one, a WidgetUpdate for every id of
 * widgetName goes to gn1.M on the provider's scope and nothing starts. Otherwise the profile's
 * config goes through SingBoxManager.prepareConfigWithChaining, each inbound of type tun gets mtu
 * and stack from settings, and the result is sent to FlareVpnService with ACTION_START and the
 * profile name.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.service.FlareVpnService
import flare.client.app.singbox.SingBoxManager
import flare.client.app.widget.FlareWidgetProvider

import org.json.JSONObject

suspend fun WidgetConnectAction(
    context: Context,
    settings: SettingsManager,
    widgetProvider: FlareWidgetProvider,
    widgetManager: AppWidgetManager,
    widgetName: ComponentName,
) {
    val instance = AppDatabase.getInstance(context)
    val activeProfile = gn1.l0(d70.a) { instance.profileDao().getActiveProfile() } as ProfileEntity?
    if (activeProfile == null) {
        val appWidgetIds = widgetManager.getAppWidgetIds(widgetName)
        gn1.M(widgetProvider.scope, null, null, WidgetUpdate(context, appWidgetIds, widgetManager, null), 3)
        return
    }
    val configJson = activeProfile.configJson
    val prepareConfigWithChaining = SingBoxManager.prepareConfigWithChaining(
        context, configJson, settings
    )
    // s keeps the prepared config unless the rewrite below finishes, because it is reassigned only
    // after toString and the replacement succeed.
    var s = prepareConfigWithChaining
    val mtu = settings.mtu
    val tunStack = settings.tunStack
    try {
        val jSONObject = JSONObject(s)
        val jSONArray = jSONObject.optJSONArray("inbounds")
        if (jSONArray != null) {
            val length = jSONArray.length()
            for (i in 0 until length) {
                val jSONObject2 = jSONArray.optJSONObject(i)
                val strOptString = if (jSONObject2 != null) {
                    jSONObject2.optString("type")
                } else {
                    null
                }
                if ("tun" == strOptString) {
                    val integer = ew2.X(mtu)
                    // The !! holds because strOptString is null whenever jSONObject2 is null, and
                    // null never equals "tun". If ew2.X(mtu) returns null, 1500 is used.
                    jSONObject2!!.put("mtu", integer ?: 1500)
                    jSONObject2.put("stack", tunStack)
                }
            }
        }
        val jSONObject3 = jSONObject.toString()
        // Turns each \/ sequence in the re-serialised JSON back into /.
        s = ew2.T(jSONObject3, "\\/", "/")
    } catch (e: Exception) {
        // An unparsable config is passed on unchanged.
    }
    val intent = Intent(context, FlareVpnService::class.java)
    intent.setAction(FlareVpnService.ACTION_START)
    intent.putExtra(FlareVpnService.EXTRA_CONFIG, s)
    intent.putExtra(FlareVpnService.EXTRA_PROFILE_NAME, activeProfile.name)
    context.startService(intent)
}
