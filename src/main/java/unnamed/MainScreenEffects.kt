package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.WizardViewModel
import kotlinx.coroutines.CoroutineScope

/** A main-screen effect: [body] run as the suspend block LaunchedEffect takes. */
abstract class MainScreenEffect : SuspendFunction2 {
    protected abstract suspend fun body()

    private val block: suspend CoroutineScope.() -> kotlin.Unit = { body() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/**
 * Kind 1: while the wizard page runs a step past its start, the bottom bar shrinks to its home
 * button. Kind 2: each time the settings menu opens, [third] (the settings callback) is told.
 */
class RouteEffectLambda(
    private val route: String?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : MainScreenEffect() {
    override suspend fun body() {
        when (kind) {
            1 -> {
                val pager = first as AppDataStore
                val settings = second as SettingsViewModel
                val wizard = third as WizardViewModel
                val inWizard = route == "home" && pager.currentPage == 2 && wizard.composeWizardStep.ordinal > 0
                settings.composeBottomNavIsShrunk = inWizard
                settings.composeBottomNavIsShrunkToHome = inWizard
            }
            else -> {
                val navController = first as SettingsKey
                val onSettingsOpened = third as ClickHandler
                navController.currentBackStackEntryFlow.collect {
                    if (it.destination.route == "settings") onSettingsOpened.invoke()
                }
            }
        }
    }
}

/** Stores whether the bar is shown in the settings view model. */
class BottomNavVisibilityEffect(
    private val settingsViewModel: SettingsViewModel,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : MainScreenEffect() {
    override suspend fun body() {
        settingsViewModel.composeBottomNavIsVisible = visible
    }
}

/** Reports the selected tab to [onNavigate]. */
class TabIndexEffect(
    private val onNavigate: ActionHandler,
    private val tab: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : MainScreenEffect() {
    override suspend fun body() {
        onNavigate.invoke(tab)
    }
}

/** On a new pager page: a short tick of the vibrator, and the page is kept in [lastPage]. */
class PageChangeEffect(
    private val pager: AppDataStore,
    private val lastPage: MutableState,
    private val appContext: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : MainScreenEffect() {
    override suspend fun body() {
        val page = pager.currentPage
        if (lastPage.getValue() != page) {
            val vibrator = appContext.getSystemService(Vibrator::class.java)
            if (vibrator != null && vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            lastPage.setValue(page)
        }
    }
}

/** The navigation host's enter (kind 14) and exit (15) transitions: a 300 ms fade. */
class TransitionLambda(private val kind: Int) : ActionHandler {
    override fun invoke(scope: Any?): Any? {
        scope as AnimatedContentTransitionScope<*>
        return if (kind == 14) fadeIn(tween(300)) else fadeOut(tween(300))
    }
}

/**
 * The pop transitions, enter (kind 0) and exit (1): a 300 ms fade, or none while a settings page
 * is swiped away (the swipe has moved it already).
 */
class SettingsTransitionLambda(private val settingsViewModel: SettingsViewModel, private val kind: Int) : ActionHandler {
    override fun invoke(scope: Any?): Any? {
        scope as AnimatedContentTransitionScope<*>
        val swiping = settingsViewModel.composeIsSwipeDismissing
        return if (kind == 0) {
            if (swiping) EnterTransition.None else fadeIn(tween(300))
        } else {
            if (swiping) ExitTransition.None else fadeOut(tween(300))
        }
    }
}
