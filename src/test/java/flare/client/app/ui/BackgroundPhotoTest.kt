/*
 * Starts MainActivity with a stored session, points the photo service setting at a local
 * PhotoService, then walks through Settings, Theme and Background to New background photo. It
 * waits until a photo seed is stored, then checks three things: that PhotoCache holds a photo
 * under that seed, that the settings view model holds the same seed, and that the service served
 * exactly one photo.
 */
package flare.client.app.ui

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import flare.client.app.auth.AuthStore
import flare.client.app.data.SettingsManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PhotoService
import unnamed.PhotoCache

/** J26: the theme page's "New background photo" downloads a photo from the photo service, stores it and keeps its seed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BackgroundPhotoTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val photos = PhotoService()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // A stored session lets the activity start past the sign-in screen.
        override fun before() = AuthStore(androidx.test.core.app.ApplicationProvider.getApplicationContext()).put(AuthStore.KEY_SESSION_COOKIE, "flarevpn_session=s1")
        override fun after() = photos.close()
    }).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aNewBackgroundPhotoIsDownloadedStoredAndItsSeedKept() {
        val settings = SettingsManager(compose.activity)
        // This is set after the activity has started; the test relies on the address being read
        // when the button is clicked.
        settings.photoServiceUrl = photos.baseUrl
        compose.waitUntil(15_000) { shown("Home") }
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitUntil(15_000) { shown("Theme") }
        compose.onNodeWithText("Theme").performClick()
        compose.waitUntil(15_000) { shown("Background") }
        compose.onNodeWithText("Background").performClick()
        compose.waitUntil(5_000) { shown("New background photo") }
        compose.onNodeWithText("New background photo").performClick()
        // The condition moves the looper's clock by 100 ms on each check, so the pause before the
        // download passes while the test waits.
        compose.waitUntil(10_000) {
            // The download starts after a short pause on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            settings.photoSeed.isNotEmpty()
        }
        assertNotNull(PhotoCache(compose.activity).load(settings.photoSeed))
        assertEquals(settings.photoSeed, compose.activity.settingsViewModel.composePhotoSeed)
        // The click must have downloaded exactly one photo.
        assertEquals(1, photos.served)
    }
}
