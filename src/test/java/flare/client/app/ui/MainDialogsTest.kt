package flare.client.app.ui

import flare.client.app.dropDatabase
import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainActivityAction

/** After sign-in MainActivity shows the main screen with its dialogs (MainDialogsContent). */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** A kept session: the activity starts signed in. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            AuthStore(ApplicationProvider.getApplicationContext<Context>()).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
            SettingsManager(ApplicationProvider.getApplicationContext()).isOnboardingCompleted = true
        }
    }).around(compose)

    @After fun emptyTheDatabase() {
        dropDatabase(compose.activity)
    }

    @Test
    fun linkTypedIntoTheManualInputDialogBecomesAStoredProfile() {
        compose.runOnUiThread { MainActivityAction(compose.activity, 3).invoke() }
        compose.onNodeWithText("Add a config").assertIsDisplayed()
        compose.onNode(hasSetTextAction()).performTextInput("trojan://pw@10.0.0.9:443?security=tls&sni=s.example#Typed")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitUntil(5_000) { compose.activity.profilesViewModel.profiles.value.isNotEmpty() }
        assertEquals("Typed", compose.activity.profilesViewModel.profiles.value.single().name)
        compose.onNodeWithText("Add a config").assertDoesNotExist()
    }
}
