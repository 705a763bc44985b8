package unnamed

/** The app's texts, as the settings callbacks name them. */
object LocaleStrings {
    @JvmStatic fun current(): AppTexts = Strings.current()

    /** The texts have one language so far; the chosen one is kept in the settings by the caller. */
    @JvmStatic fun setLanguage(language: String) = Unit
}

/** The app's texts, as the connect job names them. */
object LocalizedStrings {
    @JvmStatic fun current(): AppTexts = Strings.current()
}
