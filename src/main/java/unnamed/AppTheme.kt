package unnamed

import androidx.compose.runtime.InternalComposeApi

/** The app's theme as the edit dialog reads it: the colours in the composition. */
object AppTheme {
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun colors(composer: androidx.compose.runtime.Composer) = composer.consume(LocalAppColors) as ColorPalette
}
