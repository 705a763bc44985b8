package flare.client.app.ui.components.dialogs

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Callback
import unnamed.ComposerAdapter

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val compose = createComposeRule()

    /** The compose rule's host activity, which only the library's test manifest declares. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    private fun callback(block: () -> Unit) = object : Callback {
        override fun invoke(): Any? = block()
    }

    @Test
    fun messageDialogShowsItsTextsAndItsButtonsCallBack() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            GlassDialogContentKt.GlassDialogContent(
                "Notice", "The server asks you to update.", "Later", "Got it",
                callback { clicks += "later" }, callback { clicks += "ok" }, callback { clicks += "close" },
                0xFF3366FF.toInt(), 0, ComposerAdapter.wrap(currentComposer), 0,
            )
        }
        compose.onNodeWithText("Notice").assertIsDisplayed()
        compose.onNodeWithText("The server asks you to update.").assertIsDisplayed()
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithContentDescription("Close").performClick()
        assertEquals(listOf("ok", "later", "close"), clicks)
    }
}
