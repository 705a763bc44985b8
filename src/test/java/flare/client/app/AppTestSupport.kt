package flare.client.app

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.ProfileEntity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import standin.AccountService

/** Each test starts with an empty database: closes the app's one and deletes its file. */
fun dropDatabase(context: Context) {
    val db = AppDatabase.getInstance(context)
    val file = File(db.readableDatabase.path)
    db.close()
    SQLiteDatabase.deleteDatabase(file)
}

/** A stored profile whose trojan server is at [port] on loopback. */
fun trojanProfile(name: String, port: Int) = ProfileEntity(name = name, configJson = JSONObject().put("type", "trojan")
    .put("tag", name).put("server", "127.0.0.1").put("server_port", port).put("password", "pw").toString())

/**
 * The compose rule's wait for state that other threads hand to the main looper (a flow on the IO
 * dispatcher, a repository call): the rule's own wait moves the frame clock but does not run that looper.
 */
fun ComposeTestRule.waitOnMain(timeoutMillis: Long, condition: () -> Boolean) =
    waitUntil(timeoutMillis) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** Runs the main looper until [what] gives a value, for at most about five seconds. */
fun <T : Any> await(what: () -> T?): T {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out")
    throw IllegalStateException()
}

/**
 * A start signed in: a kept session, onboarding done, the account stand-in as the API's base URL
 * (so the hourly notice poll stays on loopback) and view models made for this test's app; [setUp]
 * then prepares the test's data. After the test [tearDown] runs, the stand-in closes and the database goes.
 */
class SignedIn(private val tearDown: () -> Unit = {}, private val setUp: SignedIn.() -> Unit = {}) : ExternalResource() {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var accounts: AccountService

    override fun before() {
        // Lifecycle keeps the view models' factory, with the Application it was made for, for the
        // whole process: without this the view models of a later test store into an earlier test's settings.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        accounts = AccountService()
        AuthRepository(app).setBaseUrl(accounts.baseUrl)
        AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
        SettingsManager(app).isOnboardingCompleted = true
        setUp()
    }

    override fun after() {
        tearDown()
        accounts.close()
        dropDatabase(app)
    }
}
