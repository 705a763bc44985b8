/*
 * Opens each settings page from the main screen, taps its rows, and checks both the value
 * SettingsManager stores and the effect the activity applies: night mode, font key, view-model
 * state, menu language and accent colours. SignedIn is the outer rule, so the activity starts
 * signed in. The last test calls Strings directly with no UI, and restores the device locale
 * afterwards.
 */
package flare.client.app.ui

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import flare.client.app.data.SettingsManager
import flare.client.app.ui.components.DynamicAndroidFont
import flare.client.app.waitOnMain
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Strings

/** J24 and J26: the settings pages' rows store their setting and apply it through the activity's callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsPagesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A new manager on each read, so every check sees what is stored at that moment.
     */
    private val settings get() = SettingsManager(app)

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn()).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    /**
     * Scrolls first because a row may lie below the visible part of the 411 × 891 dp screen.
     */
    private fun tap(text: String) = compose.onNode(hasText(text)).performScrollTo().performClick()

    /** Opens the settings tab, then the menu's item [item], and waits for [rowShown] on its page. */
    private fun openPage(item: String, rowShown: String) {
        waitFor("Home")
        compose.onNodeWithContentDescription("Settings").performClick()
        // Waits for the menu item to be composed before clicking it.
        waitFor(item)
        compose.onNode(hasText(item)).performClick()
        waitFor(rowShown)
    }

    @Test
    fun themeModeIsStoredSetsTheNightModeAndShows() {
        openPage("Theme", "Custom accent colour")
        // The row shows the current mode, and each tap moves it on: System to Light (themeMode 1,
        // night mode off), then Light to Dark (2, night mode on).
        tap("System")
        waitFor("Light")
        assertEquals(1, settings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        tap("Light")
        waitFor("Dark")
        assertEquals(2, settings.themeMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(true, compose.activity.themeManager.isDark)
    }

    @Test
    fun fontIsStoredAndTheTextsTakeIt() {
        openPage("Theme", "Custom accent colour")
        // Tapping the row labelled "Geologica" is expected to store the key "inter".
        tap("Geologica")
        // The main screen is keyed on the font, so everything under it is drawn anew (from home).
        compose.waitOnMain(5_000) { settings.fontFamily == "inter" }
        waitFor("Home")
        // The key the font component will use to draw text, read through its companion.
        assertEquals("inter", DynamicAndroidFont.Companion(null).activeFontKey)
    }

    @Test
    fun typedUserAgentIsStored() {
        openPage("Basic", "Status notification")
        tap("Subscriptions")
        waitFor("User agent")
        // The Subscriptions page is expected to have exactly one editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement("Probe/2")
        compose.waitOnMain(5_000) { settings.subUserAgent == "Probe/2" }
    }

    @Test
    fun muxAndTunStackAreStored() {
        openPage("Advanced", "TUN stack")
        tap("Multiplexing")
        compose.waitOnMain(5_000) { settings.isMuxEnabled }
        // The TUN stack row shows its current value; tapping "mixed" moves it to "system".
        tap("mixed")
        waitFor("system")
        assertEquals("system", settings.tunStack)
        assertTrue(compose.activity.settingsViewModel.composeIsMuxEnabled)
    }

    @Test
    fun russianChangesTheMenuTitlesAndEnglishBringsThemBack() {
        openPage("Language", "Русский")
        tap("Русский")
        compose.waitOnMain(5_000) { settings.appLanguage == "ru" }
        // Back is dispatched on the UI thread, where the dispatcher must be called.
        compose.activity.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // The menu titles are expected in Russian once the language is stored.
        waitFor("Основные")
        assertTrue(shown("Расширенные"))
        compose.onNode(hasText("Язык")).performClick()
        waitFor("English")
        tap("English")
        compose.activity.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("Basic")
        assertEquals("en", settings.appLanguage)
    }

    @Test
    fun gradientSpeedSliderStoresItsValue() {
        openPage("Theme", "Custom accent colour")
        // Clicks 30 dp from the slider's right edge and 32 dp above its bottom, so the value lands
        // near the top of its range.
        compose.onNodeWithTag("gradientSpeed").performScrollTo().performTouchInput { click(Offset(right - 30.dp.toPx(), bottom - 32.dp.toPx())) }
        // Waits until the stored speed exceeds 2.5.
        compose.waitOnMain(5_000) { settings.gradientSpeed > 2.5f }
        // The view model must mirror the stored speed.
        assertEquals(settings.gradientSpeed, compose.activity.settingsViewModel.composeGradientSpeed)
    }

    @Test
    fun chosenAccentColourIsWhatTheHomeScreenDraws() {
        openPage("Theme", "Custom accent colour")
        // Before the custom colour is turned on, dialogIndex returns 0xFF22D3EE.
        assertEquals(0xFF22D3EE.toInt(), compose.activity.dialogIndex())
        // The page's first switch is the custom colour's.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[0].performScrollTo().performClick()
        waitFor("Cyan")
        // The colour row shows the current choice, and tapping "Cyan" moves it on to "Blue". That
        // changes the stored key and both values the activity returns.
        tap("Cyan")
        waitFor("Blue")
        assertEquals("blue", settings.accentColorKey)
        assertEquals(0xFF60A5FA.toInt(), compose.activity.dialogIndex())
        assertEquals(0xFF2563EB.toInt(), compose.activity.dialogVariant())
    }

    @Test
    fun autoLanguageFollowsTheDevice() {
        val device = Locale.getDefault()
        // The default locale and language are restored in finally, so later tests keep running in
        // English.
        try {
            Locale.setDefault(Locale("ru"))
            Strings.setLanguage("auto")
            // "auto" takes its language from the default locale, here Russian.
            assertEquals("Настройки", Strings.current().screenTitle)
            Strings.setLanguage("en")
            assertEquals("Settings", Strings.current().screenTitle)
        } finally {
            Locale.setDefault(device)
            Strings.setLanguage("auto")
        }
    }
}
