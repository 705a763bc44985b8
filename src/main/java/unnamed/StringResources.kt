package unnamed

/** The app's texts, as the edit dialog names them. */
object StringResources {
    @JvmStatic fun current(): AppTexts = Strings.current()
}
