/*
 * Renders two dialog composables directly with createComposeRule and checks their texts and
 * callbacks. The dialogs take positional arguments, including Callback and ValueCallback objects
 * and a wrapped composer. The callback and value helpers adapt test lambdas to those interfaces
 * and record what the dialogs call. A rule chain registers ComponentActivity with the shadow
 * package manager before the compose rule launches it.
 */
package flare.client.app.ui.components.dialogs

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Callback
import unnamed.ComposerAdapter
import unnamed.ValueCallback

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * createComposeRule hosts content in a ComponentActivity, which the ExternalResource below
     * must register first.
     */
    private val compose = createComposeRule()

    /** The compose rule's host activity, which only the library's test manifest declares. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // As the outer rule, before() runs ahead of the compose rule, so the activity is
        // registered before it is launched. addActivityIfNotPresent leaves an entry that already
        // exists unchanged.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Adapts a Kotlin lambda to Callback. The block's Unit result is returned as Any?.
     */
    private fun callback(block: () -> Unit) = object : Callback {
        override fun invoke(): Any? = block()
    }

    /**
     * Adapts a one-argument lambda to ValueCallback and passes the dialog's argument through
     * untouched.
     */
    private fun value(block: (Any?) -> Unit) = object : ValueCallback {
        override fun invoke(p1: Any?): Any? = block(p1)
    }

    @Test
    fun messageDialogShowsItsTextsAndItsButtonsCallBack() {
        // Each callback appends its own tag, so both the order and the mapping from button to
        // callback can be checked at the end.
        val clicks = mutableListOf<String>()
        compose.setContent {
            // The callbacks are passed in the order later, ok, close. The colour 0xFF3366FF is
            // converted to a signed Int, as ARGB colours are.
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
        // The taps went Got it, Later, Close, so this order shows that each button calls its own
        // callback exactly once.
        assertEquals(listOf("ok", "later", "close"), clicks)
    }

    @Test
    fun manualInputConfirmsWithTheTypedText() {
        val confirmed = mutableListOf<Any?>()
        compose.setContent {
            // The field is controlled: the dialog gets text and reports edits through the value
            // callback, which writes them back here. Without this state the typed text would not
            // persist.
            var text by remember { mutableStateOf("") }
            ManualInputDialogKt.ManualInputDialog(
                callback {}, "Add by link", "Paste a link", "", callback {},
                value { confirmed += it }, 0xFF3366FF.toInt(), text, value { text = it as String },
                null, ComposerAdapter.wrap(currentComposer), 0, 0,
            )
        }
        compose.onNodeWithText("Add by link").assertIsDisplayed()
        // onNode requires exactly one editable node, so a second text field in the dialog would
        // make this line fail.
        compose.onNode(hasSetTextAction()).performTextInput("vless://example")
        compose.onNodeWithText("Confirm").performClick()
        // Confirm is expected to hand the current text to the confirm ValueCallback exactly once.
        assertEquals(listOf("vless://example"), confirmed)
    }
}
