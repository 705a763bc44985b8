// Alias layer: the name under which the first commit calls androidx.appcompat's
// AppCompatDelegate; it hands on to it.
package unnamed

import androidx.appcompat.app.AppCompatDelegate

object ThemeManager {
    @JvmStatic fun applyThemeMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
