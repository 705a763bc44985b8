package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The glass look's settings the dialogs read: whether glass panels blur what is behind them. */
data class GlassSettings(val blurEnabled: Boolean) {
    /** [blurEnabled], as the home screen's pieces read it. */
    val enabled: Boolean get() = blurEnabled

    /** [blurEnabled], as the home screen's profile section reads it. */
    val hazeEnabled: Boolean get() = blurEnabled
}

val LocalGlassSettings = staticCompositionLocalOf { GlassSettings(blurEnabled = true) }

/** [LocalGlassSettings], as the home screen's pieces name it. */
val LocalHazeSettings = LocalGlassSettings

/** [LocalGlassSettings], as the settings menu names it. */
val LocalVisualSettings = LocalGlassSettings

/** [LocalGlassSettings], as the settings pages name it. */
val LocalFlareSettings = LocalGlassSettings
