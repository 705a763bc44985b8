package flare.client.app.ui.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.service.FlareVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ConnectionState
import unnamed.CoroutineBlock
import unnamed.PingRepository
import unnamed.VpnActionCoroutine

/** The VPN connection: connect, disconnect, reconnect on another profile, and the health check while connected. */
class VpnViewModel(application: Application) : AndroidViewModel(application) {
    val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)

    /** The VPN permission's request, for the activity to show. */
    val _vpnPermissionIntent = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    val _chainedProfileIds = MutableStateFlow(SettingsManager(application).chainedProfileIds)

    val repository = ProfileRepository(AppDatabase.getInstance(application))

    val _selectedProfileId = MutableStateFlow(-1L)

    private var healthCheck: Job? = null
    private var recovering = false

    init {
        viewModelScope.launch {
            _selectedProfileId.value = repository.getSelectedProfile()?.id ?: -1L
        }
        viewModelScope.launch {
            FlareVpnService.status.collect { state ->
                _connectionState.value = state
                if (state == ConnectionState.CONNECTED) {
                    recovering = false
                    if (healthCheck?.isActive != true) {
                        val settings = SettingsManager(getApplication())
                        healthCheck = viewModelScope.launch(Dispatchers.IO) { CoroutineBlock(this@VpnViewModel, settings, null, 15).invoke(this) }
                    }
                } else if (state == ConnectionState.DISCONNECTED) {
                    healthCheck?.cancel()
                    healthCheck = null
                }
            }
        }
    }

    /** The ring button: connects when disconnected, disconnects otherwise. */
    fun startVpnFromUi() {
        if (_connectionState.value == ConnectionState.DISCONNECTED) startVpn() else stopVpn()
    }

    /** Starts (or restarts) the VPN with the selected profile. */
    fun startVpn() {
        viewModelScope.launch { CoroutineBlock(this@VpnViewModel, null, 16).invoke(this) }
    }

    fun stopVpn() {
        _connectionState.value = ConnectionState.DISCONNECTING
        val app = getApplication<Application>()
        app.startService(Intent(app, FlareVpnService::class.java).setAction(FlareVpnService.ACTION_STOP))
    }

    /** The health check failed: the core is restarted with the selected profile, once at a time. */
    fun startRecovery() {
        if (recovering) return
        recovering = true
        startVpn()
    }

    /** Makes profile [id] the selected one; a live connection moves to it. */
    fun selectProfile(id: Long) {
        viewModelScope.launch { VpnActionCoroutine(this@VpnViewModel, id, 3).run() }
    }

    /** [configJson] with [mtu] (1500 when not a number) and [tunStack] on its tun inbounds. */
    fun patchMtu(configJson: String, mtu: String, tunStack: String): String = try {
        val config = JSONObject(configJson)
        val inbounds = config.optJSONArray("inbounds")
        if (inbounds != null) {
            for (i in 0 until inbounds.length()) {
                val inbound = inbounds.optJSONObject(i)
                if (inbound?.optString("type") == "tun") inbound.put("mtu", mtu.toIntOrNull() ?: 1500).put("stack", tunStack)
            }
        }
        config.toString().replace("\\/", "/")
    } catch (e: Exception) {
        configJson
    }

    private var bestProfileJob: Job? = null

    /**
     * (Re)starts the best-profile job: every 10 minutes it pings the stored profiles and selects the
     * fastest that answers; with "best profile only if connected" on, only while connected.
     */
    fun startBestProfileJob() {
        bestProfileJob?.cancel()
        bestProfileJob = viewModelScope.launch {
            while (true) {
                val settings = SettingsManager(getApplication())
                if (!settings.isBestProfileOnlyIfConnected || _connectionState.value == ConnectionState.CONNECTED) {
                    val profiles = repository.allProfiles.first()
                    val latencies = withContext(Dispatchers.IO) {
                        profiles.map { async { it.id to PingRepository.ping(it, settings.pingTestUrl, settings.pingTimeout).first } }.awaitAll()
                    }
                    val best = latencies.filter { it.second >= 0 }.minByOrNull { it.second }?.first
                    if (best != null && best != _selectedProfileId.value) VpnActionCoroutine(this@VpnViewModel, best, 3).run()
                }
                delay(600_000L)
            }
        }
    }
}
