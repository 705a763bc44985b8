package flare.client.app.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import flare.client.app.data.SettingsManager
import flare.client.app.singbox.GeoFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ServiceProvider

/**
 * The routing rule sets' state: each rule set's switch, mode ("proxy", "direct" or "block"), its
 * geo files' download and update time, bypass LAN and block ads; stored in SettingsManager, where
 * SingBoxManager reads it for the config's route.
 */
class RoutingViewModel(application: Application) : AndroidViewModel(application) {
    /** A rule set: its tag, its title and its geo files (sing-box binary rule sets). */
    class RuleSet(val tag: String, val title: String, val fileNames: List<String>, val builtIn: Boolean = false)

    /** A rule set as the page shows it. */
    data class RuleState(val enabled: Boolean, val mode: String, val updatedAt: Long, val downloading: Boolean = false, val progress: Int = 0)

    private val settings = SettingsManager(application)

    // Made by their initialisers (ServiceProvider 18, 24, 25), then given the stored values.
    val rules: MutableState<Map<String, RuleState>> = state<Map<String, RuleState>>(18).apply { value = load(settings) }
    val bypassLan: MutableState<Boolean> = state<Boolean>(24).apply { value = settings.isBypassLanEnabled }
    val blockAds: MutableState<Boolean> = state<Boolean>(25).apply { value = settings.isBlockAdsEnabled }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(kind: Int) = ServiceProvider(kind).invoke() as MutableState<T>

    fun setEnabled(tag: String, enabled: Boolean) = update(tag) { it.copy(enabled = enabled) }

    fun setMode(tag: String, mode: String) = update(tag) { it.copy(mode = mode) }

    fun setBypassLan(on: Boolean) {
        bypassLan.value = on
        settings.isBypassLanEnabled = on
    }

    fun setBlockAds(on: Boolean) {
        blockAds.value = on
        settings.isBlockAdsEnabled = on
    }

    /** Downloads (or updates) the geo files of the rule set [tag], showing the progress on its card. */
    fun download(tag: String) {
        val ruleSet = RULE_SETS.firstOrNull { it.tag == tag } ?: return
        if (rules.value[tag]?.downloading == true) return
        update(tag) { it.copy(downloading = true, progress = 0) }
        viewModelScope.launch {
            val ok = withContext(Dispatchers.IO) {
                runCatching {
                    ruleSet.fileNames.forEachIndexed { i, name ->
                        GeoFileManager.download(getApplication(), name) { p ->
                            val progress = (i * 100 + p) / ruleSet.fileNames.size
                            viewModelScope.launch { update(tag) { it.copy(progress = progress) } }
                        }
                    }
                }.onFailure { Log.w("RoutingViewModel", "download of $tag failed", it) }.isSuccess
            }
            update(tag) { it.copy(downloading = false, updatedAt = if (ok) System.currentTimeMillis() else it.updatedAt) }
        }
    }

    private fun update(tag: String, change: (RuleState) -> RuleState) {
        val next = rules.value.toMutableMap()
        next[tag] = change(next[tag] ?: RuleState(false, "proxy", 0L))
        rules.value = next
        settings.routingRules = JSONObject().apply {
            next.forEach { (t, s) -> put(t, JSONObject().put("enabled", s.enabled).put("mode", s.mode).put("updated_at", s.updatedAt)) }
        }.toString()
    }

    companion object {
        /** The rule sets the page offers. */
        @JvmField val RULE_SETS = listOf(
            RuleSet("geosite-category-ads-all", "Ads", listOf("geosite-category-ads-all.srs")),
            RuleSet("geoip-ru", "Russia (IP)", listOf("geoip-ru.srs")),
            RuleSet("geosite-ru", "Russia (sites)", listOf("geosite-ru.srs")),
            RuleSet("geoip-private", "Private networks", listOf("geoip-private.srs")),
        )

        /** The stored rule sets' state (downloads not running). */
        @JvmStatic
        fun load(settings: SettingsManager): Map<String, RuleState> {
            val json = runCatching { JSONObject(settings.routingRules) }.getOrElse { JSONObject() }
            return RULE_SETS.associate { r ->
                val o = json.optJSONObject(r.tag)
                r.tag to RuleState(o?.optBoolean("enabled") ?: false, o?.optString("mode", "proxy") ?: "proxy", o?.optLong("updated_at") ?: 0L)
            }
        }

        // The routing page's state holders, as their initialisers (ServiceProvider 18-29) make them.
        @JvmStatic fun createRulesState(): Any = mutableStateOf(emptyMap<String, RuleState>())
        @JvmStatic fun createDomainsState(): Any = mutableStateOf("")
        @JvmStatic fun createIpsState(): Any = mutableStateOf("")
        @JvmStatic fun createGeoipState(): Any = mutableStateOf("")
        @JvmStatic fun createGeositeState(): Any = mutableStateOf("")
        @JvmStatic fun createStrategyState(): Any = mutableStateOf("proxy")
        @JvmStatic fun createBypassLanState(): Any = mutableStateOf(true)
        @JvmStatic fun createBlockAdsState(): Any = mutableStateOf(false)
        @JvmStatic fun createSearchQueryState(): Any = mutableStateOf("")
        @JvmStatic fun createSelectedTabState(): Any = mutableStateOf(0)
        @JvmStatic fun createEditingRuleState(): Any = mutableStateOf<RuleSet?>(null)
        @JvmStatic fun createDialogState(): Any = mutableStateOf(false)
    }
}
