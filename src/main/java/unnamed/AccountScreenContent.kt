package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.R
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
    LaunchedEffect(Unit) {
        val repository = AuthRepository(context)
        AccountStatusStore.refresh(context)
        withContext(Dispatchers.IO) {
            devices = runCatching { repository.client.fetchDevices() }.getOrDefault(emptyList())
            referral = runCatching { repository.client.fetchReferral() }.getOrNull()
        }
    }
    if (topUp.value == true) {
        LaunchedEffect(Unit) {
            topUp.value = false
            status?.subscriptionPageUrl?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
    RoutePage(texts.accountTitle(), hazeState, onBack) {
        val subscription = status?.subscription
        AccountCard {
            Text(subscription?.planName ?: texts.noPlan(), color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            if (subscription != null) {
                Text(texts.trafficUsed(subscription.trafficUsedGb ?: 0.0, subscription.trafficLimitGb ?: 0L),
                    color = colors.textSecondary, fontSize = 13.sp)
                Text(texts.daysLeft(subscription.daysRemaining ?: 0), color = colors.textSecondary, fontSize = 13.sp)
            }
        }
        // The devices card (as SwitchLambda3's devices body draws it).
        AccountCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FlareUiHelpers.TintedIcon(R.drawable.ic_smartphone, AppColors.iconTint)
                Spacer(Modifier.width(10.dp))
                Column(Modifier.weight(1f)) {
                    Text("Устройства", color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    val limit = subscription?.deviceLimit
                    Text(devices.size.toString() + (if (limit != null) " из $limit" else ""), color = colors.textSecondary, fontSize = 11.sp)
                }
            }
            devices.forEach {
                Text(it.deviceModel ?: it.deviceOs ?: "Неизвестное устройство", Modifier.padding(top = 8.dp),
                    color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1)
                (it.deviceOs ?: it.platform)?.let { os -> Text(os, color = colors.textSecondary, fontSize = 11.sp, maxLines = 1) }
            }
        }
        // The balance card with the top-up button (as SwitchLambda3's balance body draws it).
        AccountCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                FlareUiHelpers.TintedIcon(R.drawable.ic_wallet, AppColors.iconTint, false)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text("Баланс", color = colors.textSecondary, fontSize = 12.sp)
                    Text(String.format("%.2f", status?.balance ?: 0.0) + " ₽", color = colors.textPrimary, fontSize = 20.sp,
                        fontWeight = FontWeight.Bold)
                }
                Button({ StateClickHandler(topUp, 20).invoke() }, shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.iconTint.toULong()), contentColor = Color.Black)) {
                    Text(texts.topUp())
                }
            }
        }
        // The referral card: MergedComposableLambda's referral body (its default kind).
        referral?.let { data ->
            val card = remember(data) { ComposableLambda2(-1378261530, true, MergedComposableLambda(data, "", context, 5)) }
            FlareUiHelpers.SectionCard(Modifier, card)
        }
    }
}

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
    override fun invoke(): Any? {
        state.value = true
        return UnitValue.INSTANCE
    }
}
