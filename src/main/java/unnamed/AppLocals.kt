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
