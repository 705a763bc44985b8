package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The glass look's settings the dialogs read: whether glass panels blur what is behind them. */
data class GlassSettings(val blurEnabled: Boolean) {
    /** [blurEnabled], as the home screen's pieces read it. */
    val enabled: Boolean get() = blurEnabled
}

val LocalGlassSettings = staticCompositionLocalOf { GlassSettings(blurEnabled = true) }
