package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import flare.client.app.data.SettingsManager

/** The app's theme: the night mode from the stored theme mode, and whether the screens are dark. */
class ThemeManager(@JvmField val settings: SettingsManager) {
    /** Set when the theme mode flips the darkness; until then the screens follow the system. */
    var isDark: Boolean? by mutableStateOf(null)
        private set

    fun applyDarkMode(dark: Boolean) {
        isDark = dark
    }

    /** The accent colour and the second colour (ARGB) the screens are drawn in, once applied. */
    var accentColors: kotlin.Pair<Int, Int>? by mutableStateOf(null)
        private set

    /** The accent colours named by [key] (cyan when the key is unknown). */
    fun resolveAccentColors(key: String): Pair {
        val (accent, second) = ACCENTS[key] ?: ACCENTS.getValue("cyan")
        return Pair(accent, second)
    }

    /** Draws the screens under [root] and [content] in [accent] and [second]. */
    fun applyColors(root: android.view.View, content: android.view.View, accent: Int, second: Int) {
        accentColors = accent to second
        root.invalidate()
        content.invalidate()
    }

    companion object {
        private val ACCENTS = mapOf(
            "cyan" to (0xFF22D3EE.toInt() to 0xFF0AB4D8.toInt()),
            "purple" to (0xFFA78BFA.toInt() to 0xFF7C3AED.toInt()),
            "green" to (0xFF34D399.toInt() to 0xFF059669.toInt()),
            "orange" to (0xFFFF6A3D.toInt() to 0xFFE4572E.toInt()),
            "pink" to (0xFFF472B6.toInt() to 0xFFDB2777.toInt()),
        )

        @JvmStatic fun applyThemeMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
    }
}
