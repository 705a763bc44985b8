/*
 * Builds the home screen's backdrop pieces: a background that is a plain colour, a drifting accent
 * glow or a cached photo, a round clipboard button that shrinks while pressed and pulses, and a
 * strip over the status bar. The glow keeps its progress in remembered state fed from the frame
 * clock. The button's pressed flag, pulse count and pulse animation are remembered and shared
 * between its press handler and a launched effect. The composer-taking overloads reach the
 * composable versions through composeIn.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import flare.client.app.R
import unnamed.ClickHandler
import unnamed.HapticFeedbackImpl
import unnamed.PulseAnimationContinuation
import unnamed.Strings
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import unnamed.PhotoCache
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings
import unnamed.color

object FlareHomeComponentsKt {
    /**
     * The home screen's background: the theme's background colour, and for [backgroundType]
     * "gradient" a soft glow of the accent colour that drifts while [animate] is on, one round in
     * 12 s divided by [gradientSpeed]; for "photo" the downloaded photo of [photoSeed], once it is
     * in the [PhotoCache].
     */
    @Composable
    fun FlareHomeBackground(backgroundType: String, animate: Boolean, gradientSpeed: Float, photoSeed: String, modifier: Modifier) {
        val colors = LocalAppColors.current
        Box(modifier.fillMaxSize().background(colors.background)) {
            // Any other type draws only the background colour.
            when (backgroundType) {
                "gradient" -> {
                    // Milliseconds for one sweep. Speed is floored at 0.1, so zero or negative
                    // speed cannot divide by zero, which caps the period at 120000 ms; speed 2
                    // gives 6000 ms.
                    val period = (12_000 / gradientSpeed.coerceAtLeast(0.1f)).toInt()
                    // The glow goes there and back once a period, on the frame clock.
                    val elapsed = remember { mutableLongStateOf(0L) }
                    // With animate off, the effect leaves composition and its loop is cancelled,
                    // but elapsed keeps its value, so the glow freezes in place.
                    if (animate) {
                        LaunchedEffect(Unit) {
                            val clock = FrameTimeCallback(1)
                            var first = -1L
                            while (true) {
                                val now = withInfiniteAnimationFrameMillis { clock.invoke(it) } as Long
                                // On the first frame after a start, first is set back by the time
                                // already stored, so resuming continues from where the glow
                                // stopped instead of jumping to 0.
                                if (first < 0) first = now - elapsed.longValue
                                elapsed.longValue = now - first
                            }
                        }
                    }
                    // Cycle runs from 0 to 2 over two periods; with period 6000 and elapsed 9000
                    // it is 9000 / 6000 = 1.5.
                    val cycle = (elapsed.longValue % (2L * period)).toFloat() / period
                    // Folds the cycle into a 0 to 1 to 0 triangle, so 1.5 becomes 0.5 and the glow
                    // sweeps back rather than jumping.
                    val phase = if (cycle <= 1f) cycle else 2f - cycle
                    Canvas(Modifier.fillMaxSize()) {
                        // Phase 0 puts the centre at 20% of the width and 25% of the height; phase
                        // 1 puts it at 80% and 45%.
                        val center = Offset(size.width * (0.2f + 0.6f * phase), size.height * (0.25f + 0.2f * phase))
                        drawRect(Brush.radialGradient(listOf(colors.accent.copy(alpha = 0.28f), colors.background.copy(alpha = 0f)),
                            center, size.maxDimension * 0.7f))
                    }
                }
                "photo" -> {
                    val context = LocalContext.current
                    // Keyed on photoSeed, so the cache is read once per seed. A miss gives null
                    // and draws nothing, and a photo cached later is not shown until the seed
                    // changes.
                    val photo = remember(photoSeed) { PhotoCache(context).load(photoSeed)?.asImageBitmap() }
                    if (photo != null) Image(photo, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
        }
    }

    /**
     * The round import button in [accent]: a press ticks and pulses it, a tap imports from the
     * clipboard ([onImport]).
     */
    @Composable
    fun FlareClipboardButton(accent: Color, tint: Color, onImport: ClickHandler, modifier: Modifier) {
        val haptic = HapticFeedbackImpl(LocalHapticFeedback.current)
        val pressed = remember { unnamed.MutableState(mutableStateOf<Any?>(false)) }
        val pulses = remember { unnamed.MutableState(mutableStateOf<Any?>(0)) }
        val pulse = remember { unnamed.Animatable(Animatable(0f)) }
        val pulseCount = pulses.getValue() as Int
        // Keyed on the count, so each change cancels any running pulse and starts a new one; the
        // check skips the initial 0.
        LaunchedEffect(pulseCount) {
            if (pulseCount > 0) {
                // Snapping to 1 first makes every pulse start at full size, whatever value the
                // previous one had reached.
                pulse.snapTo(1f)
                PulseAnimationContinuation(0, pulse).invoke()
            }
        }
        // Pressed shrinks the button to 0.92, and the pulse adds up to 0.12: pressed at pulse 1
        // gives 1.04, released at 0.5 gives 1.06. The graphicsLayer keeps the 40 dp layout size.
        val scale = (if (pressed.getValue() == true) 0.92f else 1f) + 0.12f * pulse.value
        Icon(
            painterResource(R.drawable.ic_download), Strings.current().importLabel(),
            modifier.size(40.dp).graphicsLayer { scaleX = scale; scaleY = scale }.clip(CircleShape).background(accent)
                .pointerInput(onImport) {
                    // Detection restarts when onImport changes. The press handler waits for
                    // release or cancel before clearing pressed, so the shrink lasts exactly as
                    // long as the touch.
                    detectTapGestures(
                        onPress = {
                            ClipboardSwipeInvoker(haptic, pressed, pulses).invoke(unnamed.Offset(it))
                            tryAwaitRelease()
                            pressed.setValue(false)
                        },
                        onTap = { CardClipboardInvoker(1, onImport).invoke(unnamed.Offset(it)) },
                    )
                }
                .padding(10.dp),
            tint = tint,
        )
    }

    /** The background as the lowered main screen calls it, with its composer. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareHomeBackground(
        backgroundType: String, animate: Boolean, gradientSpeed: Float, photoSeed: String, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { FlareHomeBackground(backgroundType, animate, gradientSpeed, photoSeed, unnamed.Modifier.of(modifier)) }

    /**
     * The glass over the status bar, drawn above the whole main screen: blurred from [hazeState]
     * with a trace of [accentColor] when glass is on, else the background colour.
     */
    @Composable
    fun FlareStatusBarGlass(modifier: Modifier, accentColor: Color, hazeState: HazeState) {
        // With glass on, the blur gets a 4% accent tint; otherwise the strip is the background
        // colour at 95% opacity.
        val strip = if (LocalGlassSettings.current.enabled) {
            Modifier.hazeEffect(hazeState) { FlareSideNavKt.applyBlurRadius(this) }.background(accentColor.copy(alpha = 0.04f))
        } else {
            Modifier.background(LocalAppColors.current.background.copy(alpha = 0.95f))
        }
        // The strip is sized to the status-bar inset, so it is zero tall where there is none.
        Box(modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars).then(strip))
    }

    /** The status bar's glass as the lowered main screen calls it, with its composer. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareStatusBarGlass(modifier: Modifier?, accentColor: Long, hazeState: HazeState, composer: Composer, changed: Int) =
        composeIn(composer) { FlareStatusBarGlass(unnamed.Modifier.of(modifier), color(accentColor), hazeState) }
}
