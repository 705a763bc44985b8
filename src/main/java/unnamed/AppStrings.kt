package unnamed

/** The app's texts, as the dialogs name them. */
object AppStrings {
    @JvmStatic fun current(): AppTexts = Strings.current()

    /** [current], as the settings pages call it. */
    @JvmStatic fun get(): AppTexts = Strings.current()
}

/** The app's texts, as the settings screen reads them. */
fun currentStrings(): AppTexts = Strings.current()
