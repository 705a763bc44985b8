package unnamed

/** The app's composition locals, as the lowered home screen reads them. */
object AppLocals {
    @JvmField val colors = CompositionLocal(LocalAppColors)
    @JvmField val settings = CompositionLocal(LocalGlassSettings)
}

/** The app's composition locals, as the main screen reads them. */
object Locals {
    /** The screen's background colour, boxed. */
    @JvmField val backgroundColor = object : CompositionLocal(LocalAppColors) {
        override fun wrap(value: Any?) = ColorHolder((value as AppColors).background.packed())
    }
    @JvmField val glassSettings = CompositionLocal(LocalGlassSettings)
}

/** [GlassSettings], as the main screen casts them. */
typealias GlassConfig = GlassSettings

/** [GlassSettings], as the home screen's profile section casts them. */
typealias UiSettings = GlassSettings
