/*
 * Checks sign-in rules without a screen: which text friendlyError gives for an error, how
 * AuthRepository treats a stored or newly set base URL, and how SessionCookieJar reads back a
 * stored session.
 */
package flare.client.app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.friendlyError

@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signInErrorsHideTechnicalDetails() {
        val generic = "Something went wrong. Please try again."
        // Only a failure to connect gets its own text; an HTTP status, a message with an address
        // or a blank message all give the generic text.
        assertEquals("Couldn't reach the server. Check your connection and try again.", friendlyError(IOException("refused")))
        assertEquals(generic, friendlyError(IllegalStateException("HTTP 502")))
        assertEquals(generic, friendlyError(IllegalStateException("no route to 10.1.2.3")))
        assertEquals(generic, friendlyError(IllegalStateException(" ")))
        // A known server message comes back with its surrounding spaces trimmed.
        assertEquals("Invalid email or password", friendlyError(IllegalStateException(" Invalid email or password ")))
    }

    @Test
    fun aRetiredBackendAddressIsDroppedAndABadOneRefused() {
        AuthStore(app).put(AuthStore.KEY_BASE_URL, "https://api.client-app.example")
        // Reading the base URL drops the stored one and clears its key, so the default is used
        // from then on.
        assertEquals(AuthStore.DEFAULT_BASE_URL, AuthRepository(app).baseUrl())
        assertNull(AuthStore(app).get(AuthStore.KEY_BASE_URL))
        val refused = runCatching { AuthRepository(app).setBaseUrl("not a url") }
        assertEquals(IllegalArgumentException::class.java, refused.exceptionOrNull()?.javaClass)
    }

    @Test
    fun aSavedSessionIsRestoredWholeOnTheNextStart() {
        // The value after the host and cookie name keeps its own separator: a|b comes back whole.
        AuthStore(app).put(AuthStore.KEY_SESSION_COOKIE, "127.0.0.1|flarevpn_session|a|b")
        assertEquals("a|b", SessionCookieJar(AuthStore(app)).sessionCookieValue())
    }
}
