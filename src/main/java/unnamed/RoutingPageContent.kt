/*
 * Draws the routing page's settings: two grouped switches for LAN bypass and ad blocking, a
 * header, then one routing card per rule set. Every value shown comes from the RoutingViewModel's
 * state as read during composition. Every switch flip, mode pick or download tap writes back only
 * through that view model's setters, keyed by the rule set's tag.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.model.DisplayItem
import flare.client.app.ui.components.FlareContainersKt
import flare.client.app.ui.components.FlareSectionHeader
import flare.client.app.ui.components.FlareSettingsToggleItem
import flare.client.app.ui.viewmodel.RoutingViewModel

/**
 * The routing page's rows: bypass LAN and block ads, then each rule set as a routing card (on/off,
 * mode through the glass menu, download or update of its geo files with the progress).
 */
@Composable
fun RoutingPageContent(vm: RoutingViewModel, hazeState: HazeState) {
    val texts = Strings.current()
    // The TOP and BOTTOM corner types round these two switches as one card-shaped group; each flip
    // goes straight to the view model.
    FlareSettingsToggleItem(texts.bypassLanLabel(), vm.bypassLan.value, { vm.setBypassLan(it) }, hazeState = hazeState,
        cornerType = DisplayItem.CornerType.TOP)
    FlareSettingsToggleItem(texts.blockAdsLabel(), vm.blockAds.value, { vm.setBlockAds(it) }, hazeState = hazeState,
        cornerType = DisplayItem.CornerType.BOTTOM)
    Spacer(Modifier.height(24.dp))
    FlareSectionHeader(texts.ruleSetsHeader())
    // A map from rule-set tag to that rule set's current state.
    val states = vm.rules.value
    // Cards follow the order of RULE_SETS, not the map's order, and a rule set with no entry in
    // the map is skipped rather than drawn empty.
    for (ruleSet in RoutingViewModel.RULE_SETS) {
        val state = states[ruleSet.tag] ?: continue
        // Title and subtitle are passed as lambdas so the card reads them when it draws; the
        // subtitle joins the geo file names with ", ", so files a.dat and b.dat give "a.dat,
        // b.dat".
        val item = RoutingItem(object : KotlinTypes.Function0 { override fun invoke(): Any = ruleSet.title },
            object : KotlinTypes.Function0 { override fun invoke(): Any = ruleSet.fileNames.joinToString() },
            state.updatedAt, state.enabled, state.downloading, state.progress, ruleSet.fileNames, ruleSet.builtIn, state.mode)
        // The test tag is "routing:" followed by the rule set's tag, so each card can be found on
        // its own.
        Box(Modifier.testTag("routing:" + ruleSet.tag)) {
            // Each callback captures this iteration's ruleSet, so a switch, mode choice or
            // download on one card acts only on its own tag; the toggle value is cast to Boolean
            // and the mode to String.
            FlareContainersKt.FlareRoutingCard(item,
                object : KotlinTypes.Function1 { override fun invoke(p: Any?): Any { vm.setEnabled(ruleSet.tag, p as Boolean); return kotlin.Unit } },
                object : KotlinTypes.Function1 { override fun invoke(p: Any?): Any { vm.setMode(ruleSet.tag, p as String); return kotlin.Unit } },
                object : KotlinTypes.Function0 { override fun invoke(): Any { vm.download(ruleSet.tag); return kotlin.Unit } },
                0L, hazeState, ComposerAdapter.wrap(currentComposer), 0, 0x10)
        }
    }
}
