package flare.client.app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.remember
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
import unnamed.LocalHazeSettings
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
            when (backgroundType) {
                "gradient" -> {
                    val period = (12_000 / gradientSpeed.coerceAtLeast(0.1f)).toInt()
                    val phase = if (animate) {
                        rememberInfiniteTransition("homeBackground").animateFloat(
                            0f, 1f, infiniteRepeatable(tween(period, easing = LinearEasing), RepeatMode.Reverse), "phase",
                        ).value
                    } else {
                        0f
                    }
                    Canvas(Modifier.fillMaxSize()) {
                        val center = Offset(size.width * (0.2f + 0.6f * phase), size.height * (0.25f + 0.2f * phase))
                        drawRect(Brush.radialGradient(listOf(colors.accent.copy(alpha = 0.28f), colors.background.copy(alpha = 0f)),
                            center, size.maxDimension * 0.7f))
                    }
                }
                "photo" -> {
                    val context = LocalContext.current
                    val photo = remember(photoSeed) { PhotoCache(context).load(photoSeed)?.asImageBitmap() }
                    if (photo != null) Image(photo, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
            }
        }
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
        val strip = if (LocalHazeSettings.current.enabled) {
            Modifier.hazeEffect(hazeState) { FlareSideNavKt.applyBlurRadius(this) }.background(accentColor.copy(alpha = 0.04f))
        } else {
            Modifier.background(LocalAppColors.current.background.copy(alpha = 0.95f))
        }
        Box(modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars).then(strip))
    }

    /** The status bar's glass as the lowered main screen calls it, with its composer. */
    @Suppress("UNUSED_PARAMETER")
    fun FlareStatusBarGlass(modifier: Modifier?, accentColor: Long, hazeState: HazeState, composer: Composer, changed: Int) =
        composeIn(composer) { FlareStatusBarGlass(unnamed.Modifier.of(modifier), color(accentColor), hazeState) }
}
