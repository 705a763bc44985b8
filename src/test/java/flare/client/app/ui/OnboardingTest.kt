/*
 * Starts MainActivity with only a session cookie stored and walks the onboarding pages. It checks
 * the notification permission request and the battery-optimisation settings intent. Turning on
 * both toggles must store fragmentation, mux and the completed flag in SettingsManager. A
 * recreated activity must no longer show the welcome page.
 */
package flare.client.app.ui

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: the onboarding on the first start after sign-in: the two requests, the two choices, finish. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // A stored session cookie is the only setup; no onboarding flag is written.
        override fun before() = AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
    }).around(compose)

    private fun next() = compose.onNodeWithText("Next").performClick()

    @Test
    fun firstStartAsksForBothPermissionsStoresBothChoicesAndDoesNotShowAgain() {
        compose.onNodeWithText("Welcome").assertExists()
        next()
        compose.onNodeWithText("Allow notifications").performClick()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList())
        compose.onNodeWithText("Ignore battery optimisation").performClick()
        // The battery step starts an activity, and the shadow returns the intent so its action can
        // be checked.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(compose.activity).nextStartedActivity.action)
        next()
        // isToggleable finds the toggle without text, which needs exactly one toggleable node on
        // the page.
        compose.onNode(isToggleable()).performClick() // fragmentation on
        next()
        compose.onNode(isToggleable()).performClick() // mux on
        // Three more pages pass before Finish; this count must match the page order.
        repeat(3) { next() }
        compose.onNodeWithText("Finish").performClick()
        val settings = SettingsManager(app)
        assertTrue(settings.isFragmentationEnabled && settings.isMuxEnabled && settings.isOnboardingCompleted)
        compose.onNodeWithText("All set").assertDoesNotExist()
        // The recreated activity reads the stored completed flag again, so Welcome must not come
        // back.
        compose.activityRule.scenario.recreate()
        compose.onNodeWithText("Welcome").assertDoesNotExist()
    }
}
