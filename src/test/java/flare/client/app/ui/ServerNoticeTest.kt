package flare.client.app.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import flare.client.app.SignedIn
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: the account service's notice to all users appears as a dialog in the app's language, and goes when closed. */
@RunWith(RobolectricTestRunner::class)
class ServerNoticeTest {
    // Read each time: each test runs in a new application.
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn {
        accounts.notice = mapOf(
            "title_ru" to "Внимание", "title_en" to "Heads up", "body_ru" to "Текст", "body_en" to "Maintenance tonight",
            "button_ru" to "Понятно", "button_en" to "Got it",
        )
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theNoticeFromTheServerShowsAsADialog() {
        compose.waitUntil(15_000) { shown("Heads up") }
        compose.onNodeWithText("Maintenance tonight").assertExists()
        compose.onNodeWithText("Got it").performClick()
        compose.waitUntil(5_000) { !shown("Heads up") }
    }
}
