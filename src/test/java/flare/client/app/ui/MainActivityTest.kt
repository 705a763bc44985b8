/*
 * Launches MainActivity with no SignedIn rule and checks that the first screen is the sign-in
 * form. The form has email and password fields, two sign-in buttons and Register.
 */
package flare.client.app.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstStartShowsTheSignInScreen() {
        compose.onNodeWithText("Sign in to your account").assertIsDisplayed()
        compose.onNodeWithText("Email").assertIsDisplayed()
        compose.onNodeWithText("Password").assertIsDisplayed()
        compose.onNodeWithText("Sign in").assertIsDisplayed()
        compose.onNodeWithText("Continue with Telegram").assertIsDisplayed()
        // Register only has to be in the tree, not on screen, so it may sit below the visible
        // area.
        compose.onNodeWithText("Register").assertExists()
    }
}
