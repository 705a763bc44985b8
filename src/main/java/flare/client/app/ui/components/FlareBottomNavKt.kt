/*
 * Draws the app's bottom navigation bar in Compose: a glass surface holding icon-and-label tabs
 * over an accent pill that marks the selected tab, or, when shrunk, a single round button that
 * leads home. The selected index comes from outside, and taps and pill drags report back through
 * onSelect. A LaunchedEffect keyed on the selection animates the pill's left and right edges as
 * fractions of the bar, and drawPill turns those fractions into pixels on every draw.
 * FlareBottomNav_owtK_Bk adapts the composable for callers that pass a Composer and colours packed
 * as Long.
 */
package flare.client.app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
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
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings
import unnamed.Strings
import unnamed.ClickHandler
import unnamed.DragTrackingCallback
import unnamed.GraphicsScope
import unnamed.NavScope
import unnamed.StateValue
import unnamed.color

/** The icons of the navigation bars' tabs: home, settings, the server wizard. */
internal val navTabIcons = listOf(R.drawable.ic_shield, R.drawable.ic_settings_wrench_filled, R.drawable.ic_cloud)

/** The glass of the navigation bars: blurred behind with haze on, a plain surface otherwise. */
@Composable
internal fun Modifier.navGlass(hazeState: HazeState, shapeRadius: Float): Modifier {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(shapeRadius.dp)
    // The clip comes after the shadow in the chain, so the haze or background and everything drawn
    // later is bounded by the rounded shape.
    val base = this.bottomNavSoftShadow(colors.isDark, shapeRadius.dp).clip(shape)
    // Haze blur is used only with glass enabled; otherwise a 95% opaque surface colour takes its
    // place.
    val glass = if (LocalGlassSettings.current.enabled) {
        base.hazeEffect(state = hazeState) { FlareSideNavKt.applyBlurRadius(this) }
    } else {
        base.background(colors.surface.copy(alpha = 0.95f), shape)
    }
    // The border goes last, on top of the glass layer, and uses the same shape so that its corners
    // match.
    return glass.flareGlass(colors.isDark, shapeRadius, 5.0f, 1.0f, 1.0f, 0.5f, false).border(1.dp, colors.border, shape)
}

/** One tab of a navigation bar: its icon over its label, in [accent] when selected. */
@Composable
internal fun NavTab(icon: Int, label: String, selected: Boolean, accent: Color, modifier: Modifier = Modifier) {
    // Unselected tabs use the theme's secondary text colour. The label also serves as the icon's
    // content description.
    val tint = if (selected) accent else LocalAppColors.current.textSecondary
    Column(modifier.padding(vertical = 6.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Icon(painterResource(icon), contentDescription = label, modifier = Modifier.size(22.dp), tint = tint)
        Text(label, color = tint, fontSize = 11.sp)
    }
}

/** The liquid pill behind the tabs: from [start] to [end] of the bar's length, glowing with [glow] (0..1). */
internal fun DrawScope.drawPill(start: Float, end: Float, vertical: Boolean, accent: Color, glow: Float, alpha: Float) {
    val inset = 4.dp.toPx()
    val length = if (vertical) size.height else size.width
    val breadth = (if (vertical) size.width else size.height) - 2 * inset
    // Fractions map to pixels here. For example, on a bar 300px wide with a 4dp inset at density 2
    // (8px), start 0.25 and end 0.5 give from = 83 and extent = 59.
    val from = start * length + inset
    // coerceAtLeast keeps a pill narrower than the two insets from getting a negative size.
    val extent = ((end - start) * length - 2 * inset).coerceAtLeast(0f)
    // The alpha runs from 0.16 at rest to 0.30 at full glow and is then multiplied by alpha. A
    // corner radius of half the breadth gives the pill round ends.
    drawRoundRect(
        accent.copy(alpha = (0.16f + 0.14f * glow.coerceIn(0f, 1f)) * alpha),
        if (vertical) Offset(inset, from) else Offset(from, inset),
        if (vertical) Size(breadth, extent) else Size(extent, breadth),
        CornerRadius(breadth / 2),
    )
}

object FlareBottomNavKt {
    /** The bottom pill's layer: its spring scale ([pillScale]) times [scale]. */
    @JvmStatic fun indicatorContent(scale: Float, pillScale: StateValue, layer: NavScope): Any {
        // The pressed scale is multiplied by the spring's current value. For example, 0.96 while
        // pressed times a spring at 1.0 gives 0.96. The value has to be a Float for the cast.
        val s = scale * (pillScale.getValue() as Float)
        layer.scaleX = s
        layer.scaleY = s
        return Unit
    }

    /**
     * The bottom navigation bar: the tabs in a glass bar ([selectedTab] in [accentColor]) with a
     * liquid pill under the selected one. A tap on a tab goes to [onSelect]; the pill can be dragged
     * and settles on the tab under it; a double tap on the selected tab 1 calls [onDoubleTap].
     * [shrunk] leaves one round pill that calls [onHome] (on a double tap when [shrunkToHome], else
     * on a tap on its arrow). It slides away while not [visible].
     */
    @Composable
    fun FlareBottomNav(
        selectedTab: Int, onSelect: (Int) -> Unit, modifier: Modifier, visible: Boolean, shrunk: Boolean, shrunkToHome: Boolean,
        onHome: () -> Unit, onDoubleTap: () -> Unit, accentColor: Color, secondaryColor: Color, hazeState: HazeState, labels: List<String>?,
    ) {
        // Without labels, the current language's tab names are used. Their count decides how many
        // tabs are drawn, and each indexes navTabIcons.
        val tabs = labels ?: Strings.current().navTabs()
        // The slide offset is twice the content height, so the bar enters and leaves from well
        // past its own size.
        AnimatedVisibility(visible, modifier, enter = slideInVertically { it * 2 }, exit = slideOutVertically { it * 2 }) {
            Box(contentAlignment = Alignment.Center) {
                if (shrunk) {
                    // The wizard keeps the screen: one round pill leads home.
                    val latestOnHome = rememberUpdatedState(onHome)
                    // The handler is rebuilt only when shrunkToHome flips, because that flag
                    // decides which gesture goes home.
                    val pillGestures = remember(shrunkToHome) {
                        ShrinkPillPointerHandler(true, shrunkToHome, { latestOnHome.value() }, { latestOnHome.value() })
                    }
                    // The same handler is passed as both the key and the block of pointerInput, so
                    // the gesture coroutine restarts whenever a new handler is remembered.
                    Box(
                        Modifier.size(56.dp).navGlass(hazeState, 28f).pointerInput(pillGestures, pillGestures),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is the home shield when a double tap goes home, or a back arrow
                        // otherwise; tabs[0] names it for accessibility.
                        Icon(
                            painterResource(if (shrunkToHome) R.drawable.ic_shield else R.drawable.ic_arrow_left),
                            contentDescription = tabs[0], modifier = Modifier.size(24.dp), tint = accentColor,
                        )
                    }
                } else {
                    // A faint secondary tint sits over the glass, and the tabs and pill are laid
                    // out inside the horizontal padding.
                    Box(Modifier.height(64.dp).navGlass(hazeState, 32f).background(secondaryColor.copy(alpha = 0.06f)).padding(horizontal = 8.dp)) {
                        LiquidPillTabs(tabs, selectedTab, onSelect, onDoubleTap, accentColor)
                    }
                }
            }
        }
    }

    /** The tabs over the pill, and the pill's gestures (runLiquidPillDrag) and motion (animateLiquidPill). */
    @Composable
    private fun LiquidPillTabs(tabs: List<String>, selectedTab: Int, onSelect: (Int) -> Unit, onDoubleTap: () -> Unit, accent: Color) {
        val tabCount = tabs.size
        val density = LocalDensity.current.density
        val scope = rememberCoroutineScope()
        // The pill's edges are fractions of the bar's width, from 0 to 1, so they do not depend on
        // pixel size until drawing.
        val leftFrac = remember { Animatable(0f) }
        val rightFrac = remember { Animatable(0f) }
        val lastIndex = remember { mutableStateOf(-1) }
        // This flag is set through markTapped and handed to both runLiquidPillDrag and
        // animateLiquidPill, so they share it across a selection change.
        val isTapped = remember { mutableStateOf(false) }
        val isTapTransition = remember { mutableStateOf(false) }
        val tapTransitionFrac = remember { Animatable(1f) }
        val pillSpringScale = remember { Animatable(1f) }
        val dragGlowAlpha = remember { Animatable(0f) }
        val pillPressed = remember { mutableStateOf(false) }
        // This is the measured width in pixels, updated by onSizeChanged and handed to the drag
        // handler.
        val widthPx = remember { mutableStateOf(0f) }
        // It is remembered outside the gesture loop, so the time survives from one gesture to the
        // next.
        val lastTapMs = remember { LongRef() }
        // The gesture coroutine is keyed only on tabCount, so it reads these holders to see the
        // newest callbacks and selection without restarting.
        val latestOnSelect = rememberUpdatedState(onSelect)
        val latestSelected = rememberUpdatedState(selectedTab)
        val latestOnDoubleTap = rememberUpdatedState(onDoubleTap)
        // The effect reruns whenever the selection or the tab count changes. A new selection
        // cancels the running animation, while the Animatables keep their current values.
        LaunchedEffect(selectedTab, tabCount) {
            animateLiquidPill(selectedTab, tabCount, leftFrac, rightFrac, lastIndex, isTapped, isTapTransition, tapTransitionFrac, pillSpringScale)
        }
        val pillScale = remember { StateValue(pillSpringScale.asState()) }
        val markTapped = remember { object : ClickHandler { override fun invoke(): Any? = Unit.also { isTapped.value = true } } }
        // This is created once; its transform eases the raw glow value before drawPill uses it.
        val easing = remember { LiquidPillTransform(0) }
        Box(
            Modifier.onSizeChanged { widthPx.value = it.width.toFloat() }.pointerInput(tabCount) {
                // awaitEachGesture runs runLiquidPillDrag once per gesture, from the first touch
                // until every pointer lifts.
                awaitEachGesture {
                    runLiquidPillDrag(
                        tabCount, density, leftFrac, rightFrac, { pillPressed.value = it }, scope, latestOnSelect, latestSelected,
                        lastTapMs, latestOnDoubleTap, widthPx, dragGlowAlpha, pillSpringScale, isTapped,
                    )
                }
            },
        ) {
            Box(
                Modifier.matchParentSize().graphicsLayer {
                    // The scale pivots on the pill's centre, the midpoint of its edges. For
                    // example, edges at 0.25 and 0.5 give a pivot at 0.375.
                    transformOrigin = TransformOrigin((leftFrac.value + rightFrac.value) / 2f, 0.5f)
                    // The pill shrinks to 0.96 while pressed. State read inside graphicsLayer
                    // redoes only the layer, not composition.
                    DragTrackingCallback(if (pillPressed.value) 0.96f else 1f, pillScale).invoke(GraphicsScope(this))
                }.drawBehind {
                    // During a tap transition the pill's opacity follows tapTransitionFrac;
                    // otherwise it is fully opaque.
                    val alpha = if (isTapTransition.value) tapTransitionFrac.value else 1f
                    drawPill(leftFrac.value, rightFrac.value, false, accent, easing.transform(dragGlowAlpha.value), alpha)
                },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                tabs.forEachIndexed { index, label ->
                    val selected = index == selectedTab
                    // Each tab is a fixed 88dp wide, so the Row grows with the tab count. Icons
                    // come from navTabIcons by the same index.
                    NavTab(navTabIcons[index], label, selected, accent, Modifier.width(88.dp).pointerInput(selected) {
                        // The detector is keyed on selected, so it restarts when a tab becomes or
                        // stops being the selected one. Kinds 0 and 1 go with the press and the
                        // tap.
                        detectTapGestures(
                            onPress = { BottomNavSwitchLambda(selected, markTapped, 0).invoke(unnamed.Offset(it)) },
                            onTap = { BottomNavSwitchLambda(selected, markTapped, 1).invoke(unnamed.Offset(it)) },
                        )
                    })
                }
            }
        }
    }

    /** The bar as the lowered main screen calls it, with its composer; the colours come packed. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareBottomNav_owtK_Bk(
        selectedTab: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier?, visible: Boolean, shrunk: Boolean, shrunkToHome: Boolean,
        onHome: Function0<*>, onDoubleTap: Function0<*>, accentColor: Long, secondaryColor: Long, hazeState: HazeState, labels: List<String>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        // The typed lambdas and Colors are rebuilt from the raw arguments; the changed and
        // defaults masks are not used.
        FlareBottomNav(selectedTab, { onSelect(it) }, unnamed.Modifier.of(modifier), visible, shrunk, shrunkToHome, { onHome() }, { onDoubleTap() },
            color(accentColor), color(secondaryColor), hazeState, labels)
    }
}
