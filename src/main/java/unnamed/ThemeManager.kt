package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import flare.client.app.data.SettingsManager

/**
 * The app's theme: the night mode from the stored theme mode, whether the screens are dark, and
 * the two accent colours (ARGB) the screens draw in.
 */
class ThemeManager(@JvmField val settings: SettingsManager) {
    /** Dark or light as the stored theme mode says, or null to follow the system; set again when the mode flips it. */
    var isDark: Boolean? by mutableStateOf(when (settings.themeMode) { 1 -> false; 2 -> true; else -> null })
        private set

    fun applyDarkMode(dark: Boolean) {
        isDark = dark
    }

    var accent by mutableIntStateOf(DEFAULT_ACCENT)
        private set

    var secondaryAccent by mutableIntStateOf(DEFAULT_SECONDARY_ACCENT)
        private set

    /** The accent and the second accent of the custom colour [key] (cyan, the built-in one, for an unknown key). */
    fun resolveAccentColors(key: String): Pair {
        val (accent, second) = ACCENTS[key] ?: ACCENTS.getValue("cyan")
        return Pair(accent, second)
    }

    /** Draws the screens under [root] and [content] (they recompose from the state) in [accent] and [secondaryAccent]. */
    fun applyColors(root: android.view.View?, content: android.view.View?, accent: Int, secondaryAccent: Int) {
        this.accent = accent
        this.secondaryAccent = secondaryAccent
        root?.invalidate()
        content?.invalidate()
    }

    companion object {
        const val DEFAULT_ACCENT = 0xFF22D3EE.toInt()
        const val DEFAULT_SECONDARY_ACCENT = 0xFF0AB4D8.toInt()

        /** The custom accent colours the theme page offers, by key: the accent and a deeper shade of it. */
        @JvmField val ACCENTS: Map<String, kotlin.Pair<Int, Int>> = linkedMapOf(
            "cyan" to (DEFAULT_ACCENT to DEFAULT_SECONDARY_ACCENT),
            "blue" to (0xFF60A5FA.toInt() to 0xFF2563EB.toInt()),
            "violet" to (0xFFA78BFA.toInt() to 0xFF7C3AED.toInt()),
            "pink" to (0xFFF472B6.toInt() to 0xFFDB2777.toInt()),
            "orange" to (0xFFFB923C.toInt() to 0xFFEA580C.toInt()),
            "green" to (0xFF4ADE80.toInt() to 0xFF16A34A.toInt()),
        )
    }
}
