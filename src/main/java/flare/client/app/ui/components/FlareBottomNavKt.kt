package flare.client.app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import flare.client.app.R
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.LocalFlareColors
import unnamed.LocalHazeSettings
import unnamed.Strings
import unnamed.color

/** The icons of the navigation bars' tabs: home, settings, the server wizard. */
internal val navTabIcons = listOf(R.drawable.ic_shield, R.drawable.ic_settings_wrench_filled, R.drawable.ic_cloud)

/** The glass of the navigation bars: blurred behind with haze on, a plain surface otherwise. */
@Composable
internal fun Modifier.navGlass(hazeState: HazeState, shapeRadius: Float): Modifier {
    val colors = LocalFlareColors.current
    val shape = RoundedCornerShape(shapeRadius.dp)
    val base = this.bottomNavSoftShadow(colors.isDark, shapeRadius.dp).clip(shape)
    val glass = if (LocalHazeSettings.current.enabled) {
        base.hazeEffect(state = hazeState) { FlareSideNavKt.applyBlurRadius(this) }
    } else {
        base.background(colors.surface.copy(alpha = 0.95f), shape)
    }
    return glass.flareGlass(colors.isDark, shapeRadius, 5.0f, 1.0f, 1.0f, 0.5f, false).border(1.dp, colors.border, shape)
}

/** One tab of a navigation bar: its icon over its label, in [accent] when selected. */
@Composable
internal fun NavTab(icon: Int, label: String, selected: Boolean, accent: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val tint = if (selected) accent else LocalFlareColors.current.textSecondary
    Column(
        modifier.clip(RoundedCornerShape(20.dp)).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), contentDescription = label, modifier = Modifier.size(22.dp), tint = tint)
        Text(label, color = tint, fontSize = 11.sp)
    }
}

object FlareBottomNavKt {
    /**
     * The bottom navigation bar: the tabs in a glass pill ([selectedTab] in [accentColor]; a tap on
     * another tab goes to [onSelect], on the selected one to [onReselect]). [shrunk] leaves one round
     * home button that calls [onHome]. It slides away while not [visible].
     */
    @Composable
    fun FlareBottomNav(
        selectedTab: Int, onSelect: (Int) -> Unit, modifier: Modifier, visible: Boolean, shrunk: Boolean, shrunkToHome: Boolean,
        onHome: () -> Unit, onReselect: () -> Unit, accentColor: Color, secondaryColor: Color, hazeState: HazeState, labels: List<String>?,
    ) {
        val tabs = labels ?: Strings.current().navTabs()
        AnimatedVisibility(visible, modifier, enter = slideInVertically { it * 2 }, exit = slideOutVertically { it * 2 }) {
            Box(contentAlignment = Alignment.Center) {
                if (shrunk) {
                    // The wizard keeps the screen: one round button leads home.
                    Box(
                        Modifier.size(56.dp).navGlass(hazeState, 28f).clickable(onClick = onHome),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painterResource(if (shrunkToHome) R.drawable.ic_shield else R.drawable.ic_arrow_left),
                            contentDescription = tabs[0], modifier = Modifier.size(24.dp), tint = accentColor,
                        )
                    }
                } else {
                    Row(
                        Modifier.height(64.dp).navGlass(hazeState, 32f).background(secondaryColor.copy(alpha = 0.06f)).padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically,
                    ) {
                        tabs.forEachIndexed { index, label ->
                            NavTab(navTabIcons[index], label, index == selectedTab, accentColor,
                                { if (index == selectedTab) onReselect() else onSelect(index) }, Modifier.width(84.dp))
                        }
                    }
                }
            }
        }
    }

    /** The bar as the lowered main screen calls it, with its composer; the colours come packed. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareBottomNav_owtK_Bk(
        selectedTab: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier?, visible: Boolean, shrunk: Boolean, shrunkToHome: Boolean,
        onHome: Function0<*>, onReselect: Function0<*>, accentColor: Long, secondaryColor: Long, hazeState: HazeState, labels: List<String>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        FlareBottomNav(selectedTab, { onSelect(it) }, unnamed.Modifier.of(modifier), visible, shrunk, shrunkToHome, { onHome() }, { onReselect() },
            color(accentColor), color(secondaryColor), hazeState, labels)
    }
}
