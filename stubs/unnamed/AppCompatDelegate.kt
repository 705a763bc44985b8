// Alias layer: the name under which the first commit calls androidx.appcompat's
// AppCompatDelegate; it hands on to it.
package unnamed

import androidx.appcompat.app.AppCompatDelegate

object NightModeController {
    @JvmStatic fun setDefaultNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
