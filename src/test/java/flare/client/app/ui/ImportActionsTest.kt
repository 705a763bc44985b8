/*
 * Builds MainActivity with Robolectric and invokes its import actions by number through
 * MainActivityAction. The tests feed them a clipboard clip or a file picked in the answered
 * document picker. Results are read back as the profile names in the view model, or as the latest
 * toast when nothing is imported. dropDatabase runs after every test.
 */
package flare.client.app.ui

import flare.client.app.dropDatabase
import flare.client.app.await
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MainActivityAction

/** The home screen's import actions, run as the screen runs them: from the clipboard and from a file. */
@RunWith(RobolectricTestRunner::class)
class ImportActionsTest {
    /**
     * Built in a field initialiser, so each test instance gets its own activity, already set up.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Link n names its profile Server n through the URL-encoded fragment; for example, link(2)
     * ends in #Server%202.
     */
    private fun link(n: Int) = "trojan://secret$n@10.0.0.$n:443?security=tls&sni=s$n.example#Server%20$n"

    @After fun emptyTheDatabase() {
        dropDatabase(activity)
    }

    /**
     * Asks await for the view model's list only once it holds exactly count profiles, then maps it
     * to names.
     */
    private fun storedNames(count: Int) =
        await { activity.profilesViewModel.profiles.value.takeIf { it.size == count } }.map { it.name }

    private fun clip(text: String) =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", text))

    /** Picks [file] in the document picker that action 13 opened. */
    private fun pick(file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Answers the recorded request as if the user had picked the file, passing the file's Uri
        // as the result data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun clipboardLinkBecomesAStoredProfile() {
        clip(link(1))
        MainActivityAction(activity, 1).invoke()
        assertEquals(listOf("Server 1"), storedNames(1))
    }

    @Test
    fun textFileLinksBecomeStoredProfiles() {
        MainActivityAction(activity, 13).invoke()
        // Two links on separate lines give two profiles, in file order.
        pick(File(activity.cacheDir, "servers.txt").apply { writeText(link(1) + "\n" + link(2)) })
        assertEquals(listOf("Server 1", "Server 2"), storedNames(2))
    }

    @Test
    fun blankClipboardAndOtherFilesImportNothing() {
        // A clip of whitespace only counts as empty: the action shows a toast and stores nothing.
        clip("  ")
        MainActivityAction(activity, 1).invoke()
        assertEquals("The clipboard is empty", ShadowToast.getTextOfLatestToast())

        MainActivityAction(activity, 13).invoke()
        pick(File(activity.cacheDir, "servers.pdf").apply { writeText(link(1)) })
        // Runs the main looper's pending work, so the rejection toast has been posted before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The .pdf name is refused even though its content is a valid link, so the check is on the
        // file name.
        assertEquals("Only .json and .txt files can be imported", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.profilesViewModel.profiles.value.size)
    }
}
