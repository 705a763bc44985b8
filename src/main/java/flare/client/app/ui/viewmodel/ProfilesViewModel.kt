package flare.client.app.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.data.parser.ClipboardParser
import flare.client.app.data.repository.ProfileRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import flare.client.app.data.model.PingState
import java.util.concurrent.ConcurrentHashMap
import unnamed.CoroutineBlock
import kotlinx.coroutines.Dispatchers
import unnamed.NoticeType
import unnamed.Notifier
import unnamed.PingProfileContinuation
import unnamed.ProfileActionCoroutine
import unnamed.ProfilesActionCoroutine
import unnamed.Strings
import unnamed.SubscriptionRefresher
import unnamed.SubscriptionUpdateCoroutine

/** The stored profiles and subscriptions: import, refresh, edit and delete. */
class ProfilesViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ProfileRepository(AppDatabase.getInstance(application))

    fun getRepository(): ProfileRepository = repository

    val profiles: StateFlow<List<ProfileEntity>> = repository.allProfiles.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val subscriptions: StateFlow<List<SubscriptionEntity>> = repository.allSubscriptions.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The subscriptions whose profiles are shown, and those being refreshed. */
    val expandedSubs = MutableStateFlow<Set<Long>>(emptySet())
    val _refreshingSubs = MutableStateFlow<Set<Long>>(emptySet())

    /** How many subscriptions are expanded, as Compose state, so a composition that asks is told of changes. */
    private val expandedCount = mutableIntStateOf(0)

    private val _editingProfile = MutableStateFlow<ProfileEntity?>(null)
    val editingProfile: StateFlow<ProfileEntity?> = _editingProfile

    init {
        // Refreshes every subscription once two hours have passed since the last refresh.
        viewModelScope.launch { SubscriptionUpdateCoroutine(this@ProfilesViewModel).invoke(this) }
        expandedSubs.onEach { expandedCount.intValue = it.size }.launchIn(viewModelScope)
        viewModelScope.launch { ProfilesActionCoroutine(0, this@ProfilesViewModel).run() }
        viewModelScope.launch { ProfilesActionCoroutine(1, this@ProfilesViewModel).run() }
    }

    /** Imports share links, sing-box JSON or a subscription URL. */
    fun importFromClipboard(text: String) {
        viewModelScope.launch {
            val app = getApplication<Application>()
            val settings = SettingsManager(app)
            val strings = Strings.current()
            try {
                when (val result = ClipboardParser.parse(app, text, "", "", strings.defaultSubscriptionName(), settings.subUserAgent, settings.subUpdateTimeout)) {
                    is ClipboardParser.ParseResult.Subscription -> {
                        repository.addSubscription(result.subscription, result.profiles)
                        Notifier.show(NoticeType.SUCCESS, String.format(strings.subscriptionImportedFormat(), result.subscription.name, result.profiles.size))
                    }
                    is ClipboardParser.ParseResult.Profiles -> {
                        repository.addProfiles(result.profiles)
                        Notifier.show(NoticeType.SUCCESS, String.format(strings.profilesImportedFormat(), result.profiles.size))
                    }
                    null -> Notifier.show(NoticeType.ERROR, strings.unrecognizedImportMessage())
                }
            } catch (e: Exception) {
                Log.e("ProfilesViewModel", "Import failed", e)
                Notifier.show(NoticeType.ERROR, String.format(strings.importFailedFormat(), e.message))
            }
        }
    }

    fun refreshSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch { refresher(subscription).run() }
    }

    suspend fun refreshAllSubscriptions() = coroutineScope {
        repository.getAllSubscriptions().map { async { refresher(it).run() } }.awaitAll()
    }

    private fun refresher(subscription: SubscriptionEntity): SubscriptionRefresher {
        val app = getApplication<Application>()
        return SubscriptionRefresher(this, SettingsManager(app), subscription, app, subscription.url)
    }

    fun deleteProfile(id: Long, name: String) {
        viewModelScope.launch { ProfileActionCoroutine(this@ProfilesViewModel, id, name).deleteProfile() }
    }

    /** Deletes a subscription with its profiles; id -1 deletes the profiles of no subscription. */
    fun deleteSubscription(id: Long, name: String) {
        viewModelScope.launch { ProfileActionCoroutine(this@ProfilesViewModel, id, name).deleteProfileAndRefresh() }
    }

    suspend fun getProfileById(id: Long): ProfileEntity? = repository.getProfileById(id)

    fun updateProfile(id: Long, name: String, config: String) {
        viewModelScope.launch { repository.updateProfile(id, name, config) }
    }

    /** Stores an edited profile: its name, config and link. */
    fun updateProfileFull(profile: ProfileEntity) {
        viewModelScope.launch { repository.updateProfileFull(profile) }
    }

    /** Loads profile [id] into [editingProfile], for the editors. */
    fun fetchProfileForEditing(id: Long) {
        viewModelScope.launch { _editingProfile.value = repository.getProfileById(id) }
    }

    fun setEditingProfile(profile: ProfileEntity?) {
        _editingProfile.value = profile
    }

    fun isAnySubscriptionExpanded(): Boolean {
        expandedCount.intValue
        return expandedSubs.value.isNotEmpty()
    }

    /** Hides the profiles of every subscription. */
    fun collapseAllSubscriptions() {
        expandedSubs.value = emptySet()
    }

    /** Shows or hides the profiles of subscription [id] (-1: the profiles of no subscription). */
    fun toggleSubscription(id: Long) {
        expandedSubs.update { if (id in it) it - id else it + id }
    }

    /** Makes [profile] the one the VPN connects with. */
    fun selectProfile(profile: ProfileEntity) {
        viewModelScope.launch { repository.selectProfile(profile.id) }
    }

    /** Pings every stored profile; the list shows each result as it comes. */
    fun pingAll() {
        val app = getApplication<Application>()
        viewModelScope.launch {
            CoroutineBlock(app, repository.allProfiles.first(), SettingsManager(app), ConcurrentHashMap<Long, PingState.Result>(), null, 14).invoke(this)
        }
    }

    /** Pings [profile]; the list shows the result next to it. */
    fun pingProfile(profile: ProfileEntity) {
        val settings = SettingsManager(getApplication())
        viewModelScope.launch(Dispatchers.IO) {
            PingProfileContinuation(profile, settings.pingTestUrl, settings, ConcurrentHashMap()).invoke()
        }
    }

    /** The speed test of every stored profile. */
    fun speedTest() {
        viewModelScope.launch { ProfilesActionCoroutine(2, this@ProfilesViewModel).run() }
    }

    /** Pings each of [profiles] and reports the fastest that answered, or that none did. */
    suspend fun speedTestProfile(profiles: List<ProfileEntity>) {
        val settings = SettingsManager(getApplication())
        val results = ConcurrentHashMap<Long, PingState.Result>()
        coroutineScope {
            profiles.map { async(Dispatchers.IO) { PingProfileContinuation(it, settings.pingTestUrl, settings, results).invoke() } }.awaitAll()
        }
        val best = profiles.filter { results[it.id]?.failed == false }.minByOrNull { results.getValue(it.id).latency }
        if (best == null) Notifier.show(NoticeType.ERROR, Strings.current().pingFailed())
        else Notifier.show(NoticeType.SUCCESS, String.format(Strings.current().speedTestResultFormat(), best.name, results.getValue(best.id).latency))
    }

    fun updateSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch { repository.updateSubscription(subscription) }
    }

    companion object {
        /** Refreshes every subscription; the job that does it. */
        @JvmStatic fun onRefresh(viewModel: ProfilesViewModel) = viewModel.viewModelScope.launch { viewModel.refreshAllSubscriptions() }
    }
}
