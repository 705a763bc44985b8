package flare.client.app.ui

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.waitOnMain
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J23's gestures on a signed-in main screen: the bars' liquid pill, swipe back; J8's import button; a card's long press. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NavigationGesturesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn()).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    private fun centre(tab: String) = compose.onNodeWithContentDescription(tab).fetchSemanticsNode().boundsInRoot.center

    /** Presses at [from], moves in steps to [to], lets go. */
    private fun drag(from: Offset, to: Offset) = compose.onRoot().performTouchInput {
        down(from)
        repeat(10) { moveTo(from + (to - from) * ((it + 1) / 10f)) }
        up()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun openSettings() {
        waitFor("Home")
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Advanced")
    }

    @Test
    fun dragOnTheBottomPillStretchesItAndItSettlesBackOnItsTab() {
        waitFor("Home")
        drag(centre("Home"), centre("Settings"))
        compose.waitForIdle()
        // The pill only stretches toward the finger, so its middle stays over home.
        assertFalse(shown("Advanced"))
    }

    @Test
    fun doubleTapOnTheSelectedSettingsTabRunsItsAction() {
        // The bar shows on the settings pages, not on the menu.
        openSettings()
        compose.onNodeWithText("Basic").performClick()
        waitFor("Status notification")
        val settings = compose.activity.settingsViewModel
        // The tab's action reports the selected tab to the view model, as opening the tab did.
        compose.runOnIdle { settings.composeBottomNavTabIndex = -1 }
        // Two taps at once: the window of a double tap is 350 ms of the wall clock.
        compose.onNodeWithContentDescription("Settings").performTouchInput { repeat(2) { down(center); up() } }
        compose.waitUntil(5_000) { settings.composeBottomNavTabIndex == 1 }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun sideBarsPillDraggedOntoSettingsOpensTheMenu() {
        waitFor("Home")
        drag(centre("Home"), centre("Settings"))
        waitFor("Advanced")
    }

    @Test
    fun swipeToTheRightTakesASettingsPageBack() {
        openSettings()
        compose.onNodeWithText("Basic").performClick()
        waitFor("Status notification")
        compose.onRoot().performTouchInput { swipeRight() }
        compose.waitUntil(15_000) { !shown("Status notification") && shown("Advanced") }
    }

    @Test
    fun tapOnTheHomeImportButtonImportsTheClipboardLink() {
        waitFor("Home")
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("link", "trojan://secret@10.0.0.1:443?security=tls&sni=s.example#Server%201"))
        compose.onNodeWithContentDescription("Import").performClick()
        compose.waitOnMain(5_000) { compose.activity.profilesViewModel.profiles.value.map { it.name } == listOf("Server 1") }
    }

    @Test
    fun longPressOnASettingsCardGivesTheLongPressFeedback() {
        openSettings()
        compose.onNodeWithText("Advanced").performTouchInput { longClick() }
        compose.waitForIdle()
        assertTrue(views(compose.activity.window.decorView).any { shadowOf(it).lastHapticFeedbackPerformed() == HapticFeedbackConstants.LONG_PRESS })
        // A long press is no tap: the page stays closed.
        assertFalse(shown("TUN stack"))
    }
}
