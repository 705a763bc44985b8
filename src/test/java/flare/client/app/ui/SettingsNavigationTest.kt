package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService

/** J23 on a signed-in MainActivity: the settings tab shows the settings menu; an item opens its page; back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsNavigationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: AccountService
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            service = AccountService()
            AuthRepository(app).setBaseUrl(service.baseUrl)
            service.addAccount("ann@example.com", "secret")
            runBlocking { AuthRepository(app).login("ann@example.com", "secret") }
        }
        override fun after() = service.close()
    }).around(compose)

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun settingsTabShowsTheMenuWhoseItemsOpenTheirPagesAndBackReturns() {
        compose.onNodeWithText("Settings").performClick()
        waitFor("Advanced")
        for (item in listOf("Basic", "Advanced", "Ping", "Theme", "Language", "Sign out")) {
            compose.onNodeWithText(item).assertExists()
        }

        compose.onNodeWithText("Basic").performClick()
        waitFor("Status notification")
        back()
        waitFor("Sign out")
        compose.onNodeWithText("Status notification").assertDoesNotExist()

        compose.onNodeWithText("Advanced").performClick()
        waitFor("TUN stack")
        back()
        waitFor("Sign out")
        compose.onNodeWithText("TUN stack").assertDoesNotExist()
    }
}
