package unnamed

/** The app's texts, as the dialogs name them. */
object AppStrings {
    @JvmStatic fun current(): AppTexts = Strings.current()
}
