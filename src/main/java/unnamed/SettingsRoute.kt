package unnamed

/** The route the navigation graph starts on, as the settings pages read it: [route], also as [id]. */
class SettingsRoute(@JvmField val route: String, private val kind: Int) {
    @JvmField val id = route
}
