package flare.client.app.ui

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CoroutineBlock
import unnamed.PhotoCache
import flare.client.app.data.SettingsManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * The settings as Compose state: each stored setting starts from SettingsManager and is written
 * back to it when set; the rest is screen state (bottom bar, loading flags).
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val settings = SettingsManager(application)

    var composeAppLanguage by StoredState(settings::appLanguage)
    var composeFontFamily by StoredState(settings::fontFamily)
    var composeThemeMode by StoredState(settings::themeMode)
    var composeIsCustomColorEnabled by StoredState(settings::isCustomColorEnabled)
    var composeAccentColorKey by StoredState(settings::accentColorKey)
    var composeIsAnimationEnabled by StoredState(settings::isAnimationEnabled)
    var composeIsGlassEnabled by StoredState(settings::isGlassEnabled)
    var composeIsStatusNotificationEnabled by StoredState(settings::isStatusNotificationEnabled)
    var composePingStyle by StoredState(settings::pingStyle)
    var composeSubUserAgent by StoredState(settings::subUserAgent)
    var composeIsBestProfileOnlyConnected by StoredState(settings::isBestProfileOnlyIfConnected)
    var composeUpdateFrequency by StoredState(settings::updateCheckFrequency)
    var composeCoreLogLevel by StoredState(settings::coreLogLevel)
    var composeTunStack by StoredState(settings::tunStack)
    var composeIsMuxEnabled by StoredState(settings::isMuxEnabled)
    var composeMuxProtocol by StoredState(settings::muxProtocol)
    var composeMuxPadding by StoredState(settings::muxPadding)
    var composeIsFragmentationEnabled by StoredState(settings::isFragmentationEnabled)
    var composePacketType by StoredState(settings::packetType)

    // The home background; Kotlin callers also read these three through get...() and set the seed
    // through set...(), so the property accessors take other JVM names.
    @get:JvmName("backgroundType")
    var composeBackgroundType by StoredState(settings::backgroundType)

    @get:JvmName("gradientSpeed")
    var composeGradientSpeed by StoredState(settings::gradientSpeed)

    @get:JvmName("photoSeed") @set:JvmName("photoSeed")
    var composePhotoSeed by StoredState(settings::photoSeed)

    fun getComposeBackgroundType(): String = composeBackgroundType

    fun getComposeGradientSpeed(): Float = composeGradientSpeed

    fun getComposePhotoSeed(): String = composePhotoSeed

    fun setComposePhotoSeed(seed: String) {
        composePhotoSeed = seed
    }

    private val isDownloadingPhoto = mutableStateOf(false)
    val composeIsDownloadingPhoto: Boolean get() = isDownloadingPhoto.value

    fun setComposeIsDownloadingPhoto(downloading: Boolean) {
        isDownloadingPhoto.value = downloading
    }

    private val photoCache = PhotoCache(application)

    /** Downloads a new random background photo; the home background shows it once stored. */
    fun downloadNewPhoto() {
        viewModelScope.launch { CoroutineBlock(this@SettingsViewModel, settings, photoCache, null, 4).invoke(this) }
    }

    var composeIsChangeAppsLoading by mutableStateOf(false)

    /** The split-tunnelling summary shown in settings, rebuilt by the activity in the current language. */
    var composeSplitTunnelingDesc by mutableStateOf("")

    var composeBottomNavTabIndex by mutableStateOf(0)
    var composeBottomNavIsVisible by mutableStateOf(true)
    var composeBottomNavIsShrunk by mutableStateOf(false)
    var composeBottomNavIsShrunkToHome by mutableStateOf(false)

    /** Set when a settings page starts being swiped away, so its pop transitions can follow the swipe. */
    var composeIsSwipeDismissing by mutableStateOf(false)

    fun startSwipeDismiss() {
        composeIsSwipeDismissing = true
    }
}

/** Compose state that starts from a setting and writes each new value back to it. */
private class StoredState<T>(private val setting: KMutableProperty0<T>) : ReadWriteProperty<Any?, T> {
    private val state = mutableStateOf(setting.get())

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = state.value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
        setting.set(value)
    }
}
