package flare.client.app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.HazeEffects
import unnamed.Strings
import unnamed.UnitValue
import unnamed.color

/** The side navigation of the landscape layout. */
object FlareSideNavKt {
    /** The glass blur of the side bar: 2.5dp, as the tree's other glass bars set it. */
    @JvmStatic fun applyBlurRadius(scope: HazeEffectScope): UnitValue {
        HazeEffects.setBlurRadius(scope, 2.5f)
        return UnitValue.INSTANCE
    }

    /**
     * The landscape layout's navigation: the bottom bar's tabs in a vertical glass pill at the
     * start edge ([selectedTab] in [accentColor]; a tap on another tab goes to [onSelect], on the
     * selected one to [onReselect]). It slides away while not [visible].
     */
    @Composable
    fun FlareSideNav(
        selectedTab: Int, onSelect: (Int) -> Unit, modifier: Modifier, visible: Boolean, onReselect: () -> Unit,
        accentColor: Color, secondaryColor: Color, hazeState: HazeState, labels: List<String>?,
    ) {
        val tabs = labels ?: Strings.current().navTabs()
        AnimatedVisibility(visible, modifier, enter = slideInHorizontally { -it * 2 }, exit = slideOutHorizontally { -it * 2 }) {
            Column(
                Modifier.padding(start = 8.dp).width(72.dp).navGlass(hazeState, 32f).background(secondaryColor.copy(alpha = 0.06f))
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                tabs.forEachIndexed { index, label ->
                    NavTab(navTabIcons[index], label, index == selectedTab, accentColor,
                        { if (index == selectedTab) onReselect() else onSelect(index) })
                }
            }
        }
    }

    /** The side bar as the lowered main screen calls it, with its composer; the colours come packed. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareSideNav_dNgdfXs(
        selectedTab: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier?, visible: Boolean, onReselect: Function0<*>,
        accentColor: Long, secondaryColor: Long, hazeState: HazeState, labels: List<String>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        FlareSideNav(selectedTab, { onSelect(it) }, unnamed.Modifier.of(modifier), visible, { onReselect() },
            color(accentColor), color(secondaryColor), hazeState, labels)
    }
}
