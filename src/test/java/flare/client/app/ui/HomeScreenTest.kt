package flare.client.app.ui

import android.database.sqlite.SQLiteDatabase
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.DisplayItem
import flare.client.app.data.model.DisplayItem.CornerType
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.components.profileListItems
import flare.client.app.ui.viewmodel.VpnViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BooleanProvider
import unnamed.ClickHandler
import unnamed.ComposerAdapter
import unnamed.HomeScreenContent
import unnamed.ProfilesKey

/** The home route on MainActivity's view models: the ring button and the profiles by subscription (J12). */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @After fun dropDatabase() {
        val db = AppDatabase.getInstance(compose.activity)
        val file = File(db.readableDatabase.path)
        db.close()
        SQLiteDatabase.deleteDatabase(file)
    }

    private fun profile(name: String) = ProfileEntity(name = name, configJson = "{\"tag\":\"$name\"}")

    @Test
    fun homeShowsTheRingAndTheProfilesBySubscriptionToExpandAndSelect() {
        val activity = compose.activity
        val vm = activity.profilesViewModel
        runBlocking {
            vm.repository.addSubscription(SubscriptionEntity(name = "Work", url = "https://127.0.0.1/sub"), listOf(profile("Amsterdam"), profile("Berlin")))
            vm.repository.addProfiles(listOf(profile("Home")))
        }
        val none = object : ClickHandler { override fun invoke(): Any? = null }
        val home = HomeScreenContent(
            "home", null, { 0xFFFF6A3D.toInt() }, VpnViewModel(activity.application), vm, BooleanProvider(false), { vm.isAnySubscriptionExpanded() },
            activity.settingsViewModel, ProfilesKey(LazyListState()), { it }, { it }, null, { it }, { it }, { it },
            none, none, none, none, HazeState(),
        )
        activity.setContent { home.invoke(null, null, ComposerAdapter.wrap(currentComposer), 0) }

        compose.onNodeWithContentDescription("Tap to connect").assertIsDisplayed()
        compose.onNodeWithText("Work").assertIsDisplayed()
        compose.onNodeWithText("Profiles without subscription").assertIsDisplayed()
        compose.onNodeWithText("Berlin").assertDoesNotExist()

        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Amsterdam").assertIsDisplayed()
        compose.onNodeWithText("Berlin").performClick()
        compose.waitUntil(5_000) { vm.profiles.value.any { it.name == "Berlin" && it.isSelected } }
        compose.onNodeWithText("Berlin").assertIsSelected()

        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Berlin").assertDoesNotExist()
    }

    @Test
    fun listRowsFollowTheSubscriptionsWithTheStandaloneGroupLast() {
        val work = SubscriptionEntity(id = 7, name = "Work", url = "u")
        val empty = SubscriptionEntity(id = 9, name = "Empty", url = "v")
        val profiles = listOf(
            ProfileEntity(1, "Solo", "{}"), ProfileEntity(2, "A", "{}", subscriptionId = 7),
            ProfileEntity(3, "B", "{}", subscriptionId = 7), ProfileEntity(4, "C", "{}", subscriptionId = 7),
        )
        val rows = profileListItems(profiles, listOf(work, empty), setOf(7L, -1L))
        assertEquals(
            listOf(
                DisplayItem.Group(7, "Work", 3, true), DisplayItem.Profile(profiles[1], CornerType.TOP),
                DisplayItem.Profile(profiles[2], CornerType.NONE), DisplayItem.Profile(profiles[3], CornerType.BOTTOM),
                DisplayItem.Group(9, "Empty", 0, false),
                DisplayItem.Group(-1, "Profiles without subscription", 1, true), DisplayItem.Profile(profiles[0], CornerType.ALL),
            ),
            rows,
        )
        // Collapsed groups show their heading and count only; no standalone heading without such profiles.
        assertEquals(listOf(DisplayItem.Group(7, "Work", 3, false)), profileListItems(profiles.drop(1), listOf(work), emptySet()))
    }
}
