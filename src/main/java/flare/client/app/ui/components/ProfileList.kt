package flare.client.app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import flare.client.app.data.model.SubscriptionEntity
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.LocalAppColors
import unnamed.ProfileCallback
import unnamed.ProfilesKey
import unnamed.Strings
import unnamed.color

/**
 * The home list's rows: each subscription's heading, then its profiles while it is expanded; the
 * profiles of no subscription come last under their own heading (id -1). Headings are in the
 * subscriptions' order and give their profile count.
 */
fun profileListItems(profiles: List<ProfileEntity>, subscriptions: List<SubscriptionEntity>, expanded: Set<Long>): List<DisplayItem> {
    val bySubscription = profiles.groupBy { it.subscriptionId ?: -1L }
    val groups = subscriptions.map { it.id to it.name } +
        (if (bySubscription.containsKey(-1L)) listOf(-1L to Strings.current().standaloneGroupName()) else emptyList())
    return groups.flatMap { (id, name) ->
        val members = bySubscription[id].orEmpty()
        val open = id in expanded
        listOf(DisplayItem.Group(id, name, members.size, open)) + if (!open) emptyList() else members.mapIndexed { i, p ->
            DisplayItem.Profile(p, when {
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
 * [profileListItems], [accent] a packed colour. The first six callbacks are the rows' actions
 * (see [ProfileList]); the other nine are the activity's list actions, which the list hands on to
 * no row yet.
 */
fun ProfileList(
    items: List<*>, accent: Long, selectedName: String, listState: ProfilesKey, subscriptions: List<*>,
    onGroupClick: ProfileCallback, onProfileClick: ProfileCallback, onRefresh: ProfileCallback,
    onDeleteProfile: ProfileCallback, onDeleteGroup: ProfileCallback, onEditProfile: ProfileCallback,
    onAddConfig: ProfileCallback, onAddConfigManually: ProfileCallback, onSortConfigs: ProfileCallback,
    onDeleteSelected: ProfileCallback, onStartSelected: ProfileCallback, onDeleteResidual: ProfileCallback,
    onDeleteInvalid: ProfileCallback, onDeleteDuplicates: ProfileCallback, onProfileAction: ProfileCallback,
    hazeState: HazeState, reverseLayout: Boolean, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = composeIn(composer) {
    @Suppress("UNCHECKED_CAST")
    ProfileList(
        items as List<DisplayItem>, color(accent), selectedName, listState.real, subscriptions as List<SubscriptionEntity>,
        onGroupClick, onProfileClick, onRefresh, onDeleteProfile, onDeleteGroup, onEditProfile, reverseLayout,
    )
}

/**
 * Tapping a heading expands or collapses it ([onGroupClick] gets the group); a subscription's
 * heading refreshes it ([onRefresh] gets the subscription) and any heading deletes its group
 * ([onDeleteGroup]). Tapping a profile selects it ([onProfileClick]); the selected one is marked
 * in [accent]. A long press opens a profile in the editor ([onEditProfile]); its bin deletes it
 * ([onDeleteProfile]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileList(
    items: List<DisplayItem>, accent: Color, selectedName: String, listState: LazyListState, subscriptions: List<SubscriptionEntity>,
    onGroupClick: ProfileCallback, onProfileClick: ProfileCallback, onRefresh: ProfileCallback,
    onDeleteProfile: ProfileCallback, onDeleteGroup: ProfileCallback, onEditProfile: ProfileCallback, reverseLayout: Boolean,
) {
    val colors = LocalAppColors.current
    LazyColumn(Modifier.fillMaxWidth(), state = listState, reverseLayout = reverseLayout, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        items(items, key = { if (it is DisplayItem.Group) "g${it.id}" else "p${(it as DisplayItem.Profile).profile.id}" }) { item ->
            when (item) {
                is DisplayItem.Group -> Row(
                    Modifier.fillMaxWidth().padding(top = 10.dp).clip(RoundedCornerShape(16.dp)).background(colors.surface)
                        .clickable { onGroupClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(item.name, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp, fontFamily = GeologicaRegular)
                    Text("${item.count}", color = colors.textSecondary, fontSize = 14.sp, fontFamily = GeologicaRegular)
                    subscriptions.firstOrNull { it.id == item.id }?.let { subscription ->
                        RowIcon(R.drawable.ic_refresh, Strings.current().refresh(), colors.textSecondary) { onRefresh(subscription) }
                    }
                    RowIcon(R.drawable.ic_delete, null, colors.textSecondary) { onDeleteGroup(item) }
                    Icon(
                        painterResource(if (item.expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down), null,
                        Modifier.padding(start = 8.dp).size(18.dp), tint = colors.textSecondary,
                    )
                }
                is DisplayItem.Profile -> {
                    val profile = item.profile
                    val shape = when (item.cornerType) {
                        CornerType.ALL -> RoundedCornerShape(16.dp)
                        CornerType.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
                        CornerType.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
                        CornerType.NONE -> RoundedCornerShape(4.dp)
                    }
                    Row(
                        Modifier.fillMaxWidth().padding(start = 12.dp).clip(shape)
                            .background(if (profile.isSelected) accent.copy(alpha = 0.16f) else colors.fieldBackground)
                            .semantics { selected = profile.isSelected }
                            .combinedClickable(onLongClick = { onEditProfile(profile) }) { onProfileClick(profile) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            profile.name, Modifier.weight(1f), fontSize = 15.sp, fontFamily = GeologicaRegular,
                            color = if (profile.isSelected) accent else colors.textPrimary,
                        )
                        if (profile.isSelected) {
                            Icon(painterResource(R.drawable.ic_check), selectedName, Modifier.size(18.dp), tint = accent)
                            Spacer(Modifier.size(4.dp))
                        }
                        RowIcon(R.drawable.ic_delete, null, colors.textSecondary) { onDeleteProfile(profile) }
                    }
                }
            }
        }
    }
}

@Composable
private fun RowIcon(icon: Int, description: String?, tint: Color, onClick: () -> Unit) {
    Icon(
        painterResource(icon), description,
        Modifier.padding(start = 8.dp).size(28.dp).clip(RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(5.dp),
        tint = tint,
    )
}
