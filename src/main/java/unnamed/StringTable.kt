package unnamed

/** The app's texts, as the wizard fields name them. */
object StringTable {
    @JvmStatic fun current(): AppTexts = Strings.current()
}
