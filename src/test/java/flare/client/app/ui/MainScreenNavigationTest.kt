/*
 * Before MainActivity starts, an outer rule starts an AccountService, marks onboarding as
 * completed and logs an account in against the service's base URL. The tests check where the
 * settings tab sits in portrait and landscape. They also check that the tab opens the menu, a menu
 * item opens its page, and back steps from page to menu to home.
 */
package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.data.SettingsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService

/** J23: the main screen's navigation for a signed-in account: the bars, the settings tab, back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenNavigationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: AccountService
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain runs this rule's before ahead of the compose rule and its after once the activity
     * is done, so the login exists at launch and the service outlives the activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            service = AccountService()
            SettingsManager(app).isOnboardingCompleted = true
            AuthRepository(app).setBaseUrl(service.baseUrl)
            service.addAccount("ann@example.com", "correct horse")
            runBlocking { AuthRepository(app).login("ann@example.com", "correct horse") }
        }
        override fun after() = service.close()
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }

    /**
     * Sends back through the activity's dispatcher on the activity's thread, the path the system
     * back button takes.
     */
    private fun back() = compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** The bounds of the bar's settings tab, and the screen's. */
    private fun settingsTabAndScreen() = compose.onNodeWithContentDescription("Settings").fetchSemanticsNode().boundsInRoot to
        compose.onRoot().fetchSemanticsNode().boundsInRoot

    @Test
    fun bottomBarsSettingsTabOpensTheMenuItsPagesAndBackReturnsHome() {
        waitFor("Home")
        val (tab, screen) = settingsTabAndScreen()
        // In the 411x891dp portrait window, the tab must start below three quarters of the root
        // height, roughly 668dp down.
        assertTrue("the bar sits at the bottom", tab.top > screen.height * 3 / 4)
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Advanced")
        assertTrue(shown("Basic"))
        compose.onNode(hasText("Advanced")).performClick()
        waitFor("TUN stack")
        back()
        waitFor("Basic")
        back()
        // Basic has to disappear before Home is checked, so the second back is seen leaving the
        // menu.
        compose.waitUntil(15_000) { !shown("Basic") }
        waitFor("Home")
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun landscapeShowsTheSideBar() {
        waitFor("Home")
        val (tab, screen) = settingsTabAndScreen()
        // In the 891dp-wide landscape window, the tab's right edge must be within the first
        // quarter, about 222dp.
        assertTrue("the bar sits at the start edge", tab.right < screen.width / 4)
    }
}
