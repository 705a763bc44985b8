/*
 * Shows the signed-in account. AccountScreenContent mounts AccountScreen with a back action that
 * pops the navigation stack. AccountScreen follows AccountStatusStore's status. On entering
 * composition it refreshes that status, then loads the devices and the referral on the IO
 * dispatcher, where a failed fetch leaves an empty list or null. The plan card is drawn inline,
 * and the other cards go through SectionCard. The balance card's button raises a flag that a
 * one-shot effect turns into opening the subscription page.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.auth.AccountStatusStore
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.DeviceData
import flare.client.app.auth.ReferralData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "account" route (the settings menu's account row): the signed-in account's status (plan,
 * traffic, days left), its devices, its balance with the top-up, and its referral code.
 */
class AccountScreenContent(private val navController: SettingsKey, private val hazeState: HazeState) : RouteContent() {
    @Composable
    override fun Content(entry: androidx.navigation.NavBackStackEntry) {
        AccountScreen(hazeState) { navController.popBackStack() }
    }
}

@Composable
internal fun AccountScreen(hazeState: HazeState, onBack: () -> Unit) {
    val context = LocalContext.current
    val texts = Strings.current()
    val colors = LocalAppColors.current
    val status by AccountStatusStore.status.collectAsState()
    var devices by remember { mutableStateOf<List<DeviceData>>(emptyList()) }
    var referral by remember { mutableStateOf<ReferralData?>(null) }
    // The top-up flag the balance card's button raises: the account's top-up page opens, paid there or not.
    val topUp = remember { StateFactory.mutableStateOf(false) }
    // The status as the balance card reads it.
    val statusState = remember { StateFactory.mutableStateOf(null) }
    // The balance card is remembered without keys, so it reads this mirror state, updated on each
    // new status, rather than capturing one status.
    LaunchedEffect(status) { statusState.setValue(status) }
    // Keyed on Unit, this runs once per entry into composition; the refresh finishes before the
    // two fetches, which run one after the other.
    LaunchedEffect(Unit) {
        val repository = AuthRepository(context)
        AccountStatusStore.refresh(context)
        withContext(Dispatchers.IO) {
            // An exception from the fetch leaves the device list empty.
            devices = runCatching { repository.client.fetchDevices() }.getOrDefault(emptyList())
            // A failed fetch gives null, and the referral card stays hidden.
            referral = runCatching { repository.client.fetchReferral() }.getOrNull()
        }
    }
    // The effect clears the flag before anything else, so the branch leaves composition and the
    // next press starts a new effect; with no status or no page URL, the press does nothing.
    if (topUp.value == true) {
        LaunchedEffect(Unit) {
            topUp.value = false
            status?.subscriptionPageUrl?.let {
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    RoutePage(texts.accountTitle(), hazeState, onBack) {
        val subscription = status?.subscription
        AccountCard {
            Text(subscription?.planName ?: texts.noPlan(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            if (subscription != null) {
                // Missing figures show as zero, e.g. a null limit reads as 0.
                Text(texts.trafficUsed(subscription.trafficUsedGb ?: 0.0, subscription.trafficLimitGb ?: 0L),
                    color = colors.textSecondary, fontSize = 13.sp)
                Text(texts.daysLeft(subscription.daysRemaining ?: 0), color = colors.textSecondary, fontSize = 13.sp)
            }
        }
        // The devices card and the balance card with its top-up: SwitchLambda3's kinds 7 and 8.
        val devicesCard = remember(devices, subscription?.deviceLimit) {
            ComposableLambda2(-236066786, true, SwitchLambda3(7, devices, subscription?.deviceLimit))
        }
        FlareUiHelpers.SectionCard(Modifier, devicesCard)
        // Built once: statusState and topUp are remembered state objects, so the card sees their
        // changes without being rebuilt.
        val balanceCard = remember { ComposableLambda2(-234897249, true, SwitchLambda3(8, statusState, topUp)) }
        FlareUiHelpers.SectionCard(Modifier, balanceCard)
        // The referral card: MergedComposableLambda's referral body (its default kind).
        referral?.let { data ->
            val card = remember(data) { ComposableLambda2(-1378261530, true, MergedComposableLambda(data, "", context, 5)) }
            FlareUiHelpers.SectionCard(Modifier, card)
        }
    }
}

/**
 * The first padding, set before the clip, is a 6dp margin outside the rounded surface; the last
 * one insets the content by 16dp, with children spaced 4dp apart.
 */
@Composable
private fun AccountCard(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Column(
        Modifier.padding(vertical = 6.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(LocalAppColors.current.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp), content = content,
    )
}

/** Raises [state] (kind 20: the balance card's top-up). */
class StateClickHandler(private val state: MutableState, private val kind: Int) : ClickHandler {
    /**
     * Only sets the flag to true; AccountScreen's effect then clears it and opens the top-up page.
     */
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
