package unnamed

import flare.client.app.service.AppMonitorService
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import flare.client.app.data.SettingsManager
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.MainActivity
import flare.client.app.ui.components.dialogs.GlassDialogContentKt
import flare.client.app.ui.components.dialogs.OnboardingStep

// The main screen's small callbacks (MainDialogsContent builds them; the numbers are their kinds).

/** Writes what it is given into [state]: the dialogs' text fields, and the root's layout coordinates. */
class StateSetter(private val state: MutableValueState, private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Writes the chosen tab into [state]. */
class IntStateSetter(private val state: IntState, private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        state.setIntValue(value as Int)
        return Unit
    }
}

/** Switches the shown tab's list (apps on tab 0, sites otherwise) between "whitelist" and "blacklist". */
class ModeSwitchCallback(
    private val tab: IntState, private val appsMode: ValueState, private val sitesMode: ValueState, private val kind: Int,
) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        val mode = (if (tab.intValue() == 0) appsMode else sitesMode) as MutableValueState
        mode.value = if (mode.value == "whitelist") "blacklist" else "whitelist"
        return Unit
    }
}

/** Turns the app trigger on only once usage access is granted; until then it asks for it. */
class AppTriggerToggle(private val kind: Int, private val activity: MainActivity, private val trigger: ValueState) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        if (value as Boolean && !activity.isPermissionGranted()) activity.setUsageAccessDialogVisible(true)
        else (trigger as MutableValueState).value = value
        return Unit
    }
}

/** Saves the split-tunnelling choices, starts or stops the app trigger's monitor, and closes the dialog. */
class SaveSplitTunnelingAction(
    private val activity: MainActivity, private val apps: MutableStateList<String>, private val sites: MutableValueState,
    private val appsMode: ValueState, private val sitesMode: ValueState, private val trigger: ValueState, private val kind: Int,
) : Lambda0 {
    override fun invoke(): Any? {
        val settings: SettingsManager = activity.settings
        settings.splitTunnelingApps = apps.toSet()
        settings.splitTunnelingSites = (sites.value as String).split("\n").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        settings.splitTunnelingModeApps = appsMode.value as String
        settings.splitTunnelingModeSites = sitesMode.value as String
        settings.isAppTriggerEnabled = trigger.value as Boolean
        val monitor = Intent(activity, AppMonitorService::class.java)
        if (settings.isAppTriggerEnabled) activity.startService(monitor) else activity.stopService(monitor)
        activity.getComposeState().composeSplitTunnelingDesc = activity.getSplitTunnelingDesc()
        activity.infoVisible.value = false
        return Unit
    }
}

/** Opens the subscription's web page (kind 0) or its support link (kind 1). */
class SubscriptionAction(private val activity: MainActivity, private val subscription: SubscriptionEntity, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        val url = if (kind == 0) subscription.webPageUrl else subscription.supportUrl
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.normalizeUrl(url))))
        return Unit
    }
}

/** Saves the edited name and URL (https:// when it names no scheme) of [subscription] and closes the editor. */
class SaveSubscriptionAction(
    private val activity: MainActivity, private val subscription: SubscriptionEntity,
    private val name: MutableValueState, private val url: MutableValueState,
) : Lambda0 {
    override fun invoke(): Any? {
        activity.profilesViewModel.updateSubscription(subscription.copy(name = (name.value as String).trim(), url = MainActivity.normalizeUrl((url.value as String).trim())))
        activity.sheetVisible.value = false
        return Unit
    }
}

/** The onboarding's step callback: the two options are stored when their step is done. */
class OnboardingCallback(private val activity: MainActivity, private val kind: Int) : Lambda3 {
    override fun invoke(step: Any?, first: Any?, second: Any?): Any? {
        when (step as OnboardingStep) {
            OnboardingStep.FRAGMENTATION -> SettingsChangeHandler(activity, 17).invoke(first)
            OnboardingStep.MUX -> SettingsChangeHandler(activity, 18).invoke(second)
            else -> Unit
        }
        return Unit
    }
}

/** Hides the server's notice. */
class DismissWarningAction(private val kind: Int, private val activity: MainActivity, private val notice: ValueState) : Lambda0 {
    override fun invoke(): Any? {
        (notice as MutableValueState).value = (notice.value as AdBlockWarningState).copy(visible = false)
        return Unit
    }
}

/** Gives the status and navigation bars the screen's background colour. */
class ColorSideEffect(private val activity: MainActivity, private val color: Long, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        val argb = Color(color.toULong()).toArgb()
        activity.window.statusBarColor = argb
        activity.window.navigationBarColor = argb
        return Unit
    }
}

/** The callbacks built without a capture; the main screen takes them as they are. */
class IndexedCallback(private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? = Unit
}

/** The ring button's action (with the activity): asks for the VPN permission, then connects. */
class SimpleAction private constructor(private val activity: MainActivity?, private val kind: Int) : Lambda0 {
    constructor(kind: Int) : this(null, kind)
    constructor(activity: MainActivity) : this(activity, 0)

    override fun invoke(): Any? {
        if (activity != null) {
            val request = VpnService.prepare(activity)
            if (request != null) activity.permissionHandler.vpnPermLauncher.launch(request) else activity.vpnViewModel.startVpnFromUi()
        }
        return Unit
    }
}

/** The glass dialog's content: kind 3 asks for usage access (the app trigger needs it). */
class ActivityContent(private val activity: MainActivity, private val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 3) {
            val texts = Strings.current()
            GlassDialogContentKt.GlassDialogContent(
                texts.usageAccessTitle(), texts.usageAccessText(), texts.cancel(), texts.openSettings(),
                MainActivityAction(activity, 23), MainActivityAction(activity, 22), MainActivityAction(activity, 21),
                activity.dialogIndex(), activity.dialogVariant(), p1 as Composer, p2 as Int,
            )
        }
        return Unit
    }
}
