/*
 * Signs in, stores one profile through the activity's repository and waits for the view model to
 * see it. It then opens the manual input dialog from Add a config, types a trojan link and
 * confirms. Finally it checks that two profiles are stored and the dialog is gone.
 */
package flare.client.app.ui

import flare.client.app.SignedIn
import flare.client.app.await
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import flare.client.app.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import flare.client.app.data.model.ProfileEntity
import kotlinx.coroutines.runBlocking

/** After sign-in MainActivity shows the main screen with its dialogs (MainDialogsContent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainDialogsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn()).around(compose)

    @Test
    fun linkTypedIntoTheManualInputDialogBecomesAStoredProfile() {
        val profiles = compose.activity.profilesViewModel.profiles
        // Adds the profile after launch through the activity's own repository; the wait on the
        // next line holds until the list has it.
        runBlocking { compose.activity.profilesViewModel.repository.addProfiles(listOf(ProfileEntity(name = "Solo", configJson = "{}"))) }
        compose.waitOnMain(15_000) { profiles.value.isNotEmpty() }
        // The list's add row: the chip opens the dialog.
        compose.onNodeWithText("Add a config").performScrollTo().performClick()
        compose.onNodeWithText("Paste a share link, a sing-box config or a subscription URL.").assertIsDisplayed()
        // The dialog's text field is found by its set-text action rather than by a label.
        compose.onNode(hasSetTextAction()).performTextInput("trojan://pw@10.0.0.9:443?security=tls&sni=s.example#Typed")
        compose.onNodeWithText("Confirm").performClick()
        // Names are sorted before comparing, so the stored order does not matter; the link's
        // fragment gives the name Typed.
        assertEquals(listOf("Solo", "Typed"), await { profiles.value.takeIf { it.size == 2 } }.map { it.name }.sorted())
        compose.onNodeWithText("Paste a share link, a sing-box config or a subscription URL.").assertDoesNotExist()
    }
}
