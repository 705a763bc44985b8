/*
 * Drives MainActivity's sign-in screen through Compose test actions against an AccountService on
 * loopback: sign-in, sign-out, a wrong password, registration with an emailed code, both outcomes
 * of a Telegram sign-in and the account status after sign-in. Each test adds what it needs to the
 * service, types and clicks, then waits up to fifteen seconds for the screen or the stored session
 * to change, since the network calls finish on other threads.
 */
package flare.client.app.auth

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AccountService

/** The account jobs through the sign-in screen of MainActivity, against the account stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: AccountService
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule starts the service and points AuthRepository at it before the compose rule
     * launches the activity, and closes it only after the activity is gone, so every request from
     * the screen has a server to reach.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            service = AccountService()
            AuthRepository(app).setBaseUrl(service.baseUrl)
        }
        override fun after() = service.close()
    }).around(compose)

    /**
     * Matches an editable node whose texts include the label, so a field is found by its label
     * whatever has been typed into it.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Signed in means no node reads exactly FlareVPN; that text is back after sign-out, so it
     * marks the sign-in screen.
     */
    private fun waitUntilSignedIn() = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText("FlareVPN")).fetchSemanticsNodes().isEmpty()
    }

    private fun session() = AuthStore(app).get(AuthStore.KEY_SESSION_COOKIE)

    @Test
    fun signInWithEmailAndPassword() {
        service.addAccount("ann@example.com", "correct horse")
        // The email is typed with a trailing space, and the stored email must come back without
        // it.
        field("Email").performTextInput("ann@example.com ")
        field("Password").performTextInput("correct horse")
        compose.onNodeWithText("Sign in").performClick()
        waitUntilSignedIn()
        assertNotNull(session())
        assertEquals("ann@example.com", AuthRepository(app).currentEmail())
    }

    @Test
    fun signOutFromTheSettingsMenuForgetsTheSession() {
        service.addAccount("ann@example.com", "correct horse")
        field("Email").performTextInput("ann@example.com")
        field("Password").performTextInput("correct horse")
        compose.onNodeWithText("Sign in").performClick()
        waitUntilSignedIn()
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Sign out")
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        waitFor("FlareVPN")
        assertNull(session())
        assertNull(AuthRepository(app).currentEmail())
        // Signing out forgets the session and the email but keeps the chosen base URL.
        assertEquals(service.baseUrl, AuthRepository(app).baseUrl())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        service.addAccount("ann@example.com", "correct horse")
        field("Email").performTextInput("ann@example.com")
        field("Password").performTextInput("wrong")
        compose.onNodeWithText("Sign in").performClick()
        waitFor("Invalid email or password")
        assertNull(session())
    }

    @Test
    fun registerThenConfirmTheEmailedCode() {
        compose.onNodeWithText("Register").performClick()
        field("Email").performTextInput("bob@example.com")
        field("Create a password").performTextInput("long enough")
        compose.onNodeWithText("Create account").performClick()
        waitFor("Enter the code sent to")
        assertNull(session())
        // The code is read from the service, as if from the email; only confirming it creates a
        // session.
        field("Verification code").performTextInput(service.codeFor("bob@example.com")!!)
        compose.onNodeWithText("Confirm").performClick()
        waitUntilSignedIn()
        assertNotNull(session())
    }

    @Test
    fun telegramSignInConfirmedInTheBot() {
        service.addAccount("tg@example.com", "unused password")
        compose.onNodeWithText("Continue with Telegram").performClick()
        // The screen's first request registers a nonce with the service; the test then confirms
        // that nonce on the service's side, as the bot would, and the app must notice and sign in.
        compose.waitUntil(15_000) { service.telegramNonces.isNotEmpty() }
        service.confirmTelegram(service.telegramNonces.single(), "tg@example.com")
        waitUntilSignedIn()
        assertNotNull(session())
    }

    @Test
    fun telegramSignInThatExpires() {
        compose.onNodeWithText("Continue with Telegram").performClick()
        compose.waitUntil(15_000) { service.telegramNonces.isNotEmpty() }
        service.expireTelegram(service.telegramNonces.single())
        waitFor("Telegram login expired")
        assertNull(session())
    }

    @Test
    fun accountStatusAfterSignIn() {
        service.addAccount("ann@example.com", "correct horse").subscription =
            AccountService.Subscription("Pro", "http://127.0.0.1:9/sub", 100, 30)
        // Without a session the refresh gives null.
        assertNull(runBlocking { AccountStatusStore.refresh(app) })
        field("Email").performTextInput("ann@example.com")
        field("Password").performTextInput("correct horse")
        compose.onNodeWithText("Sign in").performClick()
        waitUntilSignedIn()
        val status = runBlocking { AccountStatusStore.refresh(app) }
        assertEquals("Pro", status?.subscription?.planName)
        // The refresh also fills the cache, which holds the limit of 100 set on the service.
        assertEquals(100L, AccountStatusStore.getCached()?.subscription?.trafficLimitGb)
    }
}
