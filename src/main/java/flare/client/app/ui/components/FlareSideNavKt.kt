package flare.client.app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.HazeEffects
import unnamed.Strings
import unnamed.color

/** The side navigation of the landscape layout. */
object FlareSideNavKt {
    /** The glass blur of the side bar: 2.5dp, as the tree's other glass bars set it. */
    @JvmStatic fun applyBlurRadius(scope: HazeEffectScope): Any {
        HazeEffects.setBlurRadius(scope, 2.5f)
        return Unit
    }

    /**
     * The landscape layout's navigation: the bottom bar's tabs in a vertical glass bar at the start
     * edge ([selectedTab] in [accentColor]) with a liquid pill under the selected one. A tap on a
     * tab goes to [onSelect]; the pill can be dragged and settles on the tab under it; a double tap
     * on the selected tab 1 calls [onDoubleTap]. It slides away while not [visible].
     */
    @Composable
    fun FlareSideNav(
        selectedTab: Int, onSelect: (Int) -> Unit, modifier: Modifier, visible: Boolean, onDoubleTap: () -> Unit,
        accentColor: Color, secondaryColor: Color, hazeState: HazeState, labels: List<String>?,
    ) {
        val tabs = labels ?: Strings.current().navTabs()
        AnimatedVisibility(visible, modifier, enter = slideInHorizontally { -it * 2 }, exit = slideOutHorizontally { -it * 2 }) {
            Box(
                Modifier.padding(start = 8.dp).width(72.dp).navGlass(hazeState, 32f).background(secondaryColor.copy(alpha = 0.06f))
                    .padding(vertical = 8.dp),
            ) {
                VerticalLiquidPillTabs(tabs, selectedTab, onSelect, onDoubleTap, accentColor)
            }
        }
    }

    /** The tabs over the side pill, and the pill's gestures (PillPointerHandler) and motion (animateTabPill). */
    @Composable
    private fun VerticalLiquidPillTabs(tabs: List<String>, selectedTab: Int, onSelect: (Int) -> Unit, onDoubleTap: () -> Unit, accent: Color) {
        val tabCount = tabs.size
        val density = LocalDensity.current.density
        val scope = rememberCoroutineScope()
        val topFrac = remember { Animatable(0f) }
        val bottomFrac = remember { Animatable(0f) }
        val lastIndex = remember { mutableStateOf(-1) }
        val dragGlowAlpha = remember { Animatable(0f) }
        val pillPressed = remember { mutableStateOf(false) }
        val heightPx = remember { mutableStateOf(0f) }
        val latestOnSelect = rememberUpdatedState(onSelect)
        val latestSelected = rememberUpdatedState(selectedTab)
        val latestOnDoubleTap = rememberUpdatedState(onDoubleTap)
        LaunchedEffect(selectedTab, tabCount) {
            animateTabPill(this, selectedTab, tabCount, topFrac, bottomFrac, lastIndex)
        }
        val gestures = remember(tabCount) {
            PillPointerHandler(
                tabCount, density, topFrac, bottomFrac, { pillPressed.value = it }, scope, latestOnSelect, latestSelected,
                latestOnDoubleTap, heightPx, dragGlowAlpha,
            )
        }
        val easing = remember { LiquidPillTransform(1) }
        Box(Modifier.onSizeChanged { heightPx.value = it.height.toFloat() }.pointerInput(gestures, gestures)) {
            Box(
                Modifier.matchParentSize().graphicsLayer {
                    val scale = if (pillPressed.value) 0.96f else 1f
                    transformOrigin = TransformOrigin(0.5f, (topFrac.value + bottomFrac.value) / 2f)
                    scaleX = scale
                    scaleY = scale
                }.drawBehind { drawPill(topFrac.value, bottomFrac.value, true, accent, easing.transform(dragGlowAlpha.value), 1f) },
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                tabs.forEachIndexed { index, label ->
                    NavTab(navTabIcons[index], label, index == selectedTab, accent, Modifier.width(72.dp).height(64.dp))
                }
            }
        }
    }

    /** The side bar as the lowered main screen calls it, with its composer; the colours come packed. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareSideNav_dNgdfXs(
        selectedTab: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier?, visible: Boolean, onDoubleTap: Function0<*>,
        accentColor: Long, secondaryColor: Long, hazeState: HazeState, labels: List<String>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        FlareSideNav(selectedTab, { onSelect(it) }, unnamed.Modifier.of(modifier), visible, { onDoubleTap() },
            color(accentColor), color(secondaryColor), hazeState, labels)
    }
}
