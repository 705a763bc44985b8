package unnamed

/** The app's composition locals, as the lowered home screen reads them. */
object AppLocals {
    @JvmField val colors = CompositionLocal(LocalAppColors)
    @JvmField val settings = CompositionLocal(LocalGlassSettings)
}

/** [GlassSettings], as the home screen's profile section casts them. */
typealias UiSettings = GlassSettings
