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

    companion object {
        @JvmStatic fun applyThemeMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
    }
}
