/*
 * Seeds a signed-in account with a Work subscription holding Amsterdam and Berlin, plus one
 * standalone profile, Home. The tests then drive the home list: expanding and collapsing groups,
 * selecting a profile, the Collapse all chip and refreshing every subscription from a local
 * SubscriptionServer. The last test checks the row builder profileListItems on its own, with fixed
 * ids. The seed block is handed to SignedIn, which RuleChain places outside the compose rule, so
 * its setup runs before MainActivity is launched.
 */
package flare.client.app.ui

import flare.client.app.SignedIn
import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import flare.client.app.data.db.AppDatabase
import flare.client.app.data.model.DisplayItem
import flare.client.app.data.model.DisplayItem.CornerType
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.data.repository.ProfileRepository
import flare.client.app.ui.components.profileListItems
import flare.client.app.waitOnMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.SubscriptionServer

/** J12: a signed-in account's home: the ring button and the stored profiles by subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(SignedIn {
        runBlocking {
            // Writes through a repository on AppDatabase.getInstance(app); the assertions below
            // find these rows in the activity's view model.
            val repository = ProfileRepository(AppDatabase.getInstance(app))
            repository.addSubscription(SubscriptionEntity(name = "Work", url = "https://127.0.0.1/sub"), listOf(profile("Amsterdam"), profile("Berlin")))
            repository.addProfiles(listOf(profile("Home")))
        }
    }).around(compose)

    /**
     * Each seeded profile gets a minimal config whose tag repeats its name, so profile("Home")
     * stores {"tag":"Home"}.
     */
    private fun profile(name: String) = ProfileEntity(name = name, configJson = "{\"tag\":\"$name\"}")

    @Test
    fun homeShowsTheRingAndTheProfilesBySubscriptionToExpandAndSelect() {
        val vm = compose.activity.profilesViewModel
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Tap to connect").assertIsDisplayed()
        compose.onNodeWithText("Profiles without subscription").assertIsDisplayed()
        // Groups start collapsed, so a subscription's profiles are absent from the tree until its
        // heading is tapped.
        compose.onNodeWithText("Berlin").assertDoesNotExist()

        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Amsterdam").assertIsDisplayed()
        compose.onNodeWithText("Berlin").performClick()
        // Selection is confirmed in the view model before the row's selected state is asserted.
        compose.waitOnMain(5_000) { vm.profiles.value.any { it.name == "Berlin" && it.isSelected } }
        compose.onNodeWithText("Berlin").assertIsSelected()

        compose.onNodeWithText("Work").performClick()
        // A second tap on the same heading collapses the group again.
        compose.onNodeWithText("Berlin").assertDoesNotExist()
    }

    @Test
    fun collapseAllChipShowsWhileASubscriptionIsExpandedAndCollapsesAll() {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Collapse all").assertDoesNotExist()
        compose.onNodeWithText("Work").performClick()
        compose.onNodeWithText("Amsterdam").assertIsDisplayed()
        compose.onNodeWithText("Collapse all").performClick()
        compose.onNodeWithText("Amsterdam").assertDoesNotExist()
        compose.onNodeWithText("Collapse all").assertDoesNotExist()
    }

    @Test
    fun refreshAllFromTheHeadingMenuReplacesEachSubscriptionsProfilesWithWhatItsServerServes() {
        // use closes the server when the block ends, also when an assertion fails.
        SubscriptionServer().use { server ->
            val link = { n: Int -> "trojan://pw@10.0.0.$n:443?security=tls#Server%20$n" }
            runBlocking {
                val repository = ProfileRepository(AppDatabase.getInstance(app))
                // Each subscription starts with one placeholder profile, Old or Older, so the wait
                // below passes only after a refresh has replaced them. publish returns the URL
                // that the subscription is stored with.
                repository.addSubscription(SubscriptionEntity(name = "Alpha", url = server.publish("/a", "Alpha", listOf(link(1), link(2)))), listOf(profile("Old")))
                repository.addSubscription(SubscriptionEntity(name = "Beta", url = server.publish("/b", "Beta", listOf(link(3)))), listOf(profile("Older")))
            }
            compose.waitOnMain(15_000) { compose.onAllNodes(hasText("Beta")).fetchSemanticsNodes().isNotEmpty() }
            // A long press on a subscription heading opens the heading menu that holds Refresh
            // all.
            compose.onNodeWithText("Alpha").performTouchInput { longClick() }
            compose.onNodeWithText("Refresh all").performClick()
            val vm = compose.activity.profilesViewModel
            // Finds the one subscription with that name (single throws if there are none or
            // several) and returns the names of the profiles carrying its id, in list order.
            val names = { name: String -> vm.profiles.value.filter { p -> p.subscriptionId == vm.subscriptions.value.single { it.name == name }.id }.map { it.name } }
            // Link n is named Server n by its fragment, so Alpha should hold Server 1 and Server
            // 2, and Beta Server 3.
            compose.waitOnMain(10_000) { names("Alpha") == listOf("Server 1", "Server 2") && names("Beta") == listOf("Server 3") }
            // The subscription whose server does not answer keeps its profiles.
            assertEquals(listOf("Amsterdam", "Berlin"), names("Work"))
        }
    }

    @Test
    fun listRowsFollowTheSubscriptionsWithTheStandaloneGroupLast() {
        // These rows are built by profileListItems directly from fixed entities, with no database
        // or UI involved.
        val work = SubscriptionEntity(id = 7, name = "Work", url = "u")
        val empty = SubscriptionEntity(id = 9, name = "Empty", url = "v")
        val profiles = listOf(
            ProfileEntity(1, "Solo", "{}"), ProfileEntity(2, "A", "{}", subscriptionId = 7),
            ProfileEntity(3, "B", "{}", subscriptionId = 7), ProfileEntity(4, "C", "{}", subscriptionId = 7),
        )
        // The set lists the expanded group ids: 7 is Work and -1 is the group of profiles without
        // a subscription, so Empty (id 9) stays collapsed.
        val rows = profileListItems(profiles, listOf(work, empty), setOf(7L, -1L))
        // Work's three profiles get the corners TOP, NONE and BOTTOM in order, and the lone
        // standalone profile gets ALL. Empty shows only a heading with count 0, and the standalone
        // group comes after every subscription.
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
