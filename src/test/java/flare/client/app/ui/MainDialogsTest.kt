package flare.client.app.ui

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthStore
import flare.client.app.data.db.AppDatabase
import java.io.File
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
        override fun before() =
            AuthStore(ApplicationProvider.getApplicationContext<Context>()).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
    }).around(compose)

    @After fun emptyTheDatabase() {
        val db = AppDatabase.getInstance(compose.activity)
        val file = File(db.readableDatabase.path)
        db.close()
        SQLiteDatabase.deleteDatabase(file)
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
