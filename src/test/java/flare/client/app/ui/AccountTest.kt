/*
 * Signs an account in on a local AccountService before MainActivity launches, then opens Settings
 * and Account and checks the page: the plan name, the device count and list, the balance, the
 * referral code, the copy button and the top-up link. The account already has one other device, so
 * this device's sign-in makes two.
 */
package flare.client.app.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.data.SettingsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AccountService

/** J6: the account page (Settings, Account) for an account on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var service: AccountService
    private lateinit var account: AccountService.Account
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule prepares the account and signs in before the compose rule launches the
     * activity, so the page finds a session; the service closes only after the activity is gone.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            service = AccountService()
            SettingsManager(app).isOnboardingCompleted = true
            AuthRepository(app).setBaseUrl(service.baseUrl)
            account = service.addAccount("ann@example.com", "correct horse")
            account.subscription = AccountService.Subscription("Pro", "trojan://pw@10.0.0.9:443#Pro", 50, 30)
            account.balance = 150.0
            // A device with a null user agent; its model is the name the page must list.
            account.devices["tablet"] = mapOf("hwid" to "tablet", "deviceModel" to "Pixel Tablet", "platform" to "android", "userAgent" to null)
            // The sign-in makes this device the account's second.
            runBlocking { AuthRepository(app).login("ann@example.com", "correct horse") }
        }
        override fun after() = service.close()
    }).around(compose)

    private fun waitFor(text: String) = compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun accountShowsPlanDevicesBalanceAndReferralCodeWhichCopiesAndTopUpEndsUnpaid() {
        compose.onNodeWithContentDescription("Settings").performClick()
        waitFor("Account")
        compose.onNodeWithText("Account").performScrollTo().performClick()
        // The referral code is REF followed by the account id; once it shows, the account data has
        // arrived.
        waitFor("REF${account.id}")
        compose.onNodeWithText("Pro").assertExists()
        // The device count must read two of three, in the page's own wording.
        compose.onNodeWithText("2 из 3").assertExists()
        compose.onNodeWithText("Pixel Tablet").assertExists()
        // The balance of 150.0 shows with two decimals and the ruble sign.
        compose.onNodeWithText("150.00 ₽").assertExists()
        // The button described as Копировать puts the referral code on the clipboard.
        compose.onNodeWithContentDescription("Копировать").performScrollTo().performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("REF${account.id}", clipboard.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithText("Top up").performScrollTo().performClick()
        // The click's effects run first, and only then is the started activity read from
        // Robolectric's record.
        compose.waitForIdle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Top up opens the service's account page through a view intent and sends no payment, so
        // the balance stays the same.
        assertEquals(service.baseUrl + "/account", opened.dataString)
        // Nothing was paid: the balance stays as it was.
        assertEquals(150.0, account.balance, 0.0)
        compose.onNodeWithText("150.00 ₽").assertExists()
    }
}
