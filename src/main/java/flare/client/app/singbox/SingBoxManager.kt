package flare.client.app.singbox

import android.content.Context
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.ui.viewmodel.RoutingViewModel
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** Builds the core's whole config from a profile's outbound and the settings. */
object SingBoxManager {
    /** The tag of the selected profile's outbound, the one the traffic leaves by. */
    const val primaryProxyTag = "proxy"

    /** The Clash API's secret for this run of the app; the config carries it, the app's calls send it. */
    val clashSecret: String = UUID.randomUUID().toString().replace("-", "")

    /** The file the core writes its log to, the one the journal shows. */
    fun logFile(context: Context) = File(context.filesDir, "sing-box.log")

    /**
     * The config for [configJson] (the selected profile's outbound): a tun inbound, the profiles
     * chained before it (each the detour of the next), bypass LAN, the enabled rule sets with their
     * modes (block ads rejects the ads rule set), split tunnelling for apps and sites, the
     * log and the Clash API on 127.0.0.1:9092.
     */
    fun prepareConfigWithChaining(context: Context, configJson: String, settings: SettingsManager): String {
        val outbounds = JSONArray()
        var detour: String? = null
        val dao = AppDatabase.getInstance(context).profileDao()
        settings.chainedProfileIds.forEachIndexed { i, id ->
            val chained = dao.getById(id) ?: return@forEachIndexed
            val tag = "chain-$i"
            outbounds.put(outbound(chained.configJson, tag, detour, settings))
            detour = tag
        }
        outbounds.put(outbound(configJson, primaryProxyTag, detour, settings))
        outbounds.put(JSONObject().put("type", "direct").put("tag", "direct"))

        val tun = JSONObject().put("type", "tun").put("tag", "tun-in").put("address", JSONArray().put("172.19.0.1/30"))
            .put("mtu", settings.mtu.toIntOrNull() ?: 1500).put("stack", settings.tunStack)
            .put("auto_route", true).put("strict_route", true)
        val apps = settings.splitTunnelingApps
        if (apps.isNotEmpty()) {
            tun.put(if (settings.splitTunnelingModeApps == "whitelist") "include_package" else "exclude_package", JSONArray(apps.sorted()))
        }

        val rules = JSONArray().put(JSONObject().put("action", "sniff"))
        if (settings.isBypassLanEnabled) rules.put(JSONObject().put("ip_is_private", true).put("outbound", "direct"))
        val ruleSets = JSONArray()
        val states = RoutingViewModel.load(settings)
        for (ruleSet in RoutingViewModel.RULE_SETS) {
            val files = ruleSet.fileNames.filter { GeoFileManager.isFileDownloaded(context, it) }
            val isAds = ruleSet.tag == "geosite-category-ads-all"
            val state = states[ruleSet.tag]
            if (files.isEmpty() || !(state?.enabled == true || isAds && settings.isBlockAdsEnabled)) continue
            val tags = files.map { it.removeSuffix(".srs") }
            files.forEach {
                ruleSets.put(JSONObject().put("type", "local").put("tag", it.removeSuffix(".srs")).put("format", "binary")
                    .put("path", GeoFileManager.file(context, it).absolutePath))
            }
            val mode = if (isAds && settings.isBlockAdsEnabled) "block" else state?.mode ?: "proxy"
            val rule = JSONObject().put("rule_set", JSONArray(tags))
            rules.put(if (mode == "block") rule.put("action", "reject") else rule.put("outbound", if (mode == "direct") "direct" else primaryProxyTag))
        }
        val sites = settings.splitTunnelingSites
        val sitesWhitelist = settings.splitTunnelingModeSites == "whitelist"
        if (sites.isNotEmpty()) {
            rules.put(JSONObject().put("domain_suffix", JSONArray(sites.sorted())).put("outbound", if (sitesWhitelist) primaryProxyTag else "direct"))
        }
        val route = JSONObject().put("rules", rules).put("auto_detect_interface", true)
            .put("final", if (sites.isNotEmpty() && sitesWhitelist) "direct" else primaryProxyTag)
        if (ruleSets.length() > 0) route.put("rule_set", ruleSets)

        return JSONObject()
            .put("log", JSONObject().put("level", settings.coreLogLevel).put("output", logFile(context).absolutePath).put("timestamp", true))
            .put("inbounds", JSONArray().put(tun))
            .put("outbounds", outbounds)
            .put("route", route)
            .put("experimental", JSONObject().put("clash_api", JSONObject().put("external_controller", "127.0.0.1:9092").put("secret", clashSecret)))
            .toString()
            .replace("\\/", "/")
    }

    /** A profile's outbound under [tag], through [detour] when chained, with multiplexing, packet encoding and TLS fragmentation as set. */
    private fun outbound(configJson: String, tag: String, detour: String?, settings: SettingsManager): JSONObject {
        val o = JSONObject(configJson).put("tag", tag)
        if (detour != null) o.put("detour", detour)
        val type = o.optString("type")
        if (settings.isMuxEnabled && type in setOf("vless", "vmess", "trojan", "shadowsocks")) {
            o.put("multiplex", JSONObject().put("enabled", true).put("protocol", settings.muxProtocol).put("padding", settings.muxPadding))
        }
        if (type == "vless" || type == "vmess") o.put("packet_encoding", settings.packetType)
        val tls = o.optJSONObject("tls")
        if (settings.isFragmentationEnabled && tls?.optBoolean("enabled") == true) tls.put("fragment", true)
        return o
    }
}
