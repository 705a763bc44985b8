/*
 * Builds and draws the home screen's list of profiles. profileListItems flattens profiles and
 * subscriptions into DisplayItem headings and profile rows. The lowered ProfileList overload casts
 * its untyped arguments, builds the labelled menu lists from Strings and forwards everything to
 * the composable overload. That overload draws each row with a long-press RowMenu, plus a final
 * row of add actions. PingRepository's results, together with the ping style read from
 * MainActivity's settings, decide what each profile row shows on its right, and pingBars turns a
 * latency into one to four bars.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import flare.client.app.R
import flare.client.app.data.model.DisplayItem
import flare.client.app.data.model.DisplayItem.CornerType
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.ProfileSummary
import flare.client.app.ui.MainActivity
import flare.client.app.ui.viewmodel.ProfilesViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.PingRepository
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.LocalAppColors
import unnamed.ProfileCallback
import unnamed.ProfilesActions
import unnamed.ProfilesKey
import unnamed.Strings
import unnamed.color

/**
 * The home list's rows: each subscription's heading, then its profiles while it is expanded; the
 * profiles of no subscription come last under their own heading (id -1). Headings are in the
 * subscriptions' order and give their profile count.
 */
fun profileListItems(profiles: List<ProfileEntity>, subscriptions: List<SubscriptionEntity>, expanded: Set<Long>): List<DisplayItem> {
    // A profile with a null subscriptionId is grouped under -1. A profile whose subscriptionId
    // matches none of the given subscriptions gets no heading, so it is not listed.
    val bySubscription = profiles.groupBy { it.subscriptionId ?: -1L }
    // Every subscription gets a heading, even one with no profiles (count 0). The standalone
    // heading is added only when at least one profile has no subscription.
    val groups = subscriptions.map { it.id to it.name } +
        (if (bySubscription.containsKey(-1L)) listOf(-1L to Strings.current().standaloneGroupName()) else emptyList())
    return groups.flatMap { (id, name) ->
        val members = bySubscription[id].orEmpty()
        // A collapsed group contributes only its heading, but the heading's count is still the
        // full number of members.
        val open = id in expanded
        listOf(DisplayItem.Group(id, name, members.size, open)) + if (!open) emptyList() else members.mapIndexed { i, p ->
            DisplayItem.Profile(p, when {
                // For example, three members get TOP, NONE and BOTTOM, while a single member gets
                // ALL and so has all four corners rounded.
                members.size == 1 -> CornerType.ALL
                i == 0 -> CornerType.TOP
                i == members.lastIndex -> CornerType.BOTTOM
                else -> CornerType.NONE
            })
        }
    }
}

/**
 * The list as the lowered profile section calls it, with its composer: [items] are the rows of
 * [profileListItems], [accent] a packed colour. The last four callbacks are the page's add and
 * connect actions (typed link, QR scan, clipboard import, connect): the list's last row offers the
 * three add actions; connect stays on the ring button.
 */
fun ProfileList(
    items: List<*>, accent: Long, selectedName: String, listState: ProfilesKey, subscriptions: List<*>,
    onGroupClick: ProfileCallback, onProfileClick: ProfileCallback, onRefresh: ProfileCallback,
    onDeleteProfile: ProfileCallback, onDeleteGroup: ProfileCallback, onEditProfile: ProfileCallback,
    onShareProfile: ProfileCallback, onShowProfileQr: ProfileCallback, onEditSubscription: ProfileCallback,
    onShareSubscription: ProfileCallback, onShowSubscriptionQr: ProfileCallback, onManualInput: ProfileCallback,
    onScanQr: ProfileCallback, onClipboardImport: ProfileCallback, onConnect: ProfileCallback,
    hazeState: HazeState, reverseLayout: Boolean, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = composeIn(composer) {
    // The order of each menu list matters downstream. The composable passes the full profile only
    // to the first and last entries of profileMenu, so edit must stay first and delete last.
    @Suppress("UNCHECKED_CAST")
    ProfileList(
        items as List<DisplayItem>, color(accent), selectedName, listState.real, subscriptions as List<SubscriptionEntity>,
        reverseLayout, onGroupClick, onProfileClick,
        profileMenu = listOf(
            Strings.current().editLabel() to onEditProfile, Strings.current().shareLabel() to onShareProfile,
            Strings.current().qrCodeTitle() to onShowProfileQr, Strings.current().deleteLabel() to onDeleteProfile,
        ),
        subscriptionMenu = listOf(
            Strings.current().refresh() to onRefresh, Strings.current().editLabel() to onEditSubscription,
            Strings.current().shareLabel() to onShareSubscription, Strings.current().qrCodeTitle() to onShowSubscriptionQr,
        ),
        onDeleteGroup = onDeleteGroup,
        addActions = listOf(
            Strings.current().dialogTitle() to onManualInput, Strings.current().scanQr() to onScanQr,
            Strings.current().importLabel() to onClipboardImport,
        ),
    )
}

/**
 * Tapping a heading expands or collapses it ([onGroupClick] gets the group); tapping a profile
 * selects it ([onProfileClick] gets the profile), and the selected one is marked in [accent]. A
 * long press opens a row's menu: [profileMenu]'s actions for a profile (edit and delete get the
 * profile, the others its summary), [subscriptionMenu]'s for a subscription's heading (they get
 * the subscription), and for any heading the deletion of its group ([onDeleteGroup]). The last
 * row holds [addActions], the ways to add a profile.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileList(
    items: List<DisplayItem>, accent: Color, selectedName: String, listState: LazyListState, subscriptions: List<SubscriptionEntity>,
    reverseLayout: Boolean, onGroupClick: ProfileCallback, onProfileClick: ProfileCallback,
    profileMenu: List<Pair<String, ProfileCallback>>, subscriptionMenu: List<Pair<String, ProfileCallback>>, onDeleteGroup: ProfileCallback,
    addActions: List<Pair<String, ProfileCallback>> = emptyList(),
) {
    val colors = LocalAppColors.current
    // viewModel() returns the ProfilesViewModel of the nearest ViewModelStoreOwner, so it is
    // shared with other screens under that owner.
    val profilesViewModel: ProfilesViewModel = viewModel()
    val pings by PingRepository.results.collectAsState()
    // Falls back to "ms" when the context is not a MainActivity or its settingsViewModel is null.
    val pingStyle = (LocalContext.current as? MainActivity)?.settingsViewModel?.composePingStyle ?: "ms"
    LazyColumn(Modifier.fillMaxWidth(), state = listState, reverseLayout = reverseLayout, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // The "g" and "p" prefixes keep a group and a profile with the same numeric id from
        // colliding as keys. Any item that is not a Group is cast to Profile.
        items(items, key = { if (it is DisplayItem.Group) "g${it.id}" else "p${(it as DisplayItem.Profile).profile.id}" }) { item ->
            var menuOpen by remember { mutableStateOf(false) }
            when (item) {
                is DisplayItem.Group -> Box {
                    Row(
                        Modifier.fillMaxWidth().padding(top = 10.dp).clip(RoundedCornerShape(16.dp)).background(colors.surface)
                            .combinedClickable(onLongClick = { menuOpen = true }) { onGroupClick(item) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(item.name, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp, fontFamily = GeologicaRegular)
                        Text("${item.count}", color = colors.textSecondary, fontSize = 14.sp, fontFamily = GeologicaRegular)
                        Icon(
                            painterResource(if (item.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down), null,
                            Modifier.padding(start = 8.dp).size(18.dp), tint = colors.textSecondary,
                        )
                    }
                    // The standalone heading (id -1) matches no subscription, so its menu has only
                    // the four entries that apply to every group.
                    val subscription = subscriptions.firstOrNull { it.id == item.id }
                    // Menu order: the subscription's own entries, if any, then ping all, refresh
                    // all, speed test, and deletion of the group.
                    RowMenu(menuOpen, { menuOpen = false },
                        subscription?.let { s -> subscriptionMenu.map { (label, action) -> label to { action(s) } } }.orEmpty() +
                            (Strings.current().pingAllLabel() to { ProfilesActions(profilesViewModel, 0).invoke() }) +
                            (Strings.current().refreshAllLabel() to { ProfilesActions(profilesViewModel, 2).invoke() }) +
                            (Strings.current().speedTestLabel() to { profilesViewModel.speedTest() }) +
                            (Strings.current().deleteLabel() to { onDeleteGroup(item) }))
                }
                is DisplayItem.Profile -> Box {
                    val profile = item.profile
                    // The corner type comes from profileListItems, so the profiles in a group join
                    // into one rounded block.
                    val shape = when (item.cornerType) {
                        CornerType.ALL -> RoundedCornerShape(16.dp)
                        CornerType.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
                        CornerType.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
                        CornerType.NONE -> RoundedCornerShape(4.dp)
                    }
                    // A selected profile gets the accent at 16% alpha as its background, and
                    // semantics marks it as selected for accessibility services.
                    Row(
                        Modifier.fillMaxWidth().padding(start = 12.dp).clip(shape)
                            .background(if (profile.isSelected) accent.copy(alpha = 0.16f) else colors.fieldBackground)
                            .semantics { selected = profile.isSelected }
                            .combinedClickable(onLongClick = { menuOpen = true }) { onProfileClick(profile) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            profile.name, Modifier.weight(1f), fontSize = 15.sp, fontFamily = GeologicaRegular,
                            color = if (profile.isSelected) accent else colors.textPrimary,
                        )
                        // Nothing is shown until PingRepository has a result for this profile's
                        // id.
                        pings[profile.id]?.let {
                            // The stored ping style: "ms" shows the latency, "bars" one to four bars, "dot" a coloured dot.
                            if (it.failed || pingStyle == "ms") Text(
                                if (it.failed) Strings.current().pingFailed() else "${it.latency} ms", Modifier.padding(end = 8.dp),
                                fontSize = 13.sp, fontFamily = GeologicaRegular, color = if (it.failed) colors.error else colors.textSecondary,
                            ) else if (pingStyle == "bars") Text(
                                "▂▄▆█".take(pingBars(it.latency)), Modifier.padding(end = 8.dp),
                                fontSize = 13.sp, fontFamily = GeologicaRegular, color = colors.textSecondary,
                            ) else Box(
                                Modifier.padding(end = 8.dp).size(8.dp).clip(CircleShape)
                                    .background(when (pingBars(it.latency)) { 1 -> colors.error; 2 -> Color(0xFFF59E0B); else -> Color(0xFF22C55E) }),
                            )
                        }
                        // selectedName serves as the check icon's content description.
                        if (profile.isSelected) Icon(painterResource(R.drawable.ic_check), selectedName, Modifier.size(18.dp), tint = accent)
                    }
                    // The summary carries only the id and the name, for the share and QR entries.
                    val summary = ProfileSummary(profile.id, profile.name)
                    // The per-row ping entry is appended after profileMenu, so it always comes
                    // last.
                    RowMenu(menuOpen, { menuOpen = false }, profileMenu.mapIndexed { i, (label, action) ->
                        // Edit and delete (the first and the last) take the stored profile.
                        label to { action(if (i == 0 || i == profileMenu.lastIndex) profile else summary) }
                    } + (Strings.current().pingLabel() to { profilesViewModel.pingProfile(profile) }))
                }
            }
        }
        // The "add" key cannot clash with the prefixed row keys. This row comes after every row,
        // and is drawn at the top when reverseLayout is set.
        item(key = "add") {
            Row(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each add action is called with null, because it belongs to no row.
                addActions.forEach { (label, action) ->
                    Text(
                        label, Modifier.clip(RoundedCornerShape(16.dp)).background(colors.surface).clickable { action(null) }
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        color = accent, fontSize = 14.sp, fontFamily = GeologicaRegular,
                    )
                }
            }
        }
    }
}

/** A row's long-press menu: each entry closes it and runs its action. */
@Composable
private fun RowMenu(open: Boolean, onClose: () -> Unit, entries: List<Pair<String, () -> Any?>>) {
    // The menu's visibility is driven entirely by the open flag kept by the caller's row.
    DropdownMenu(open, onClose, containerColor = LocalAppColors.current.surface) {
        entries.forEach { (label, action) ->
            DropdownMenuItem({ Text(label, color = LocalAppColors.current.textPrimary, fontFamily = GeologicaRegular) }, {
                // The menu is closed before the action runs, so the row's flag is already false if
                // the action opens a dialog or changes the list.
                onClose()
                action()
            })
        }
    }
}

/** A latency as one to four bars: under 600, 300 and 150 ms each add a bar. */
private fun pingBars(latency: Long) = 1 + listOf(600L, 300L, 150L).count { latency < it }
